/*
 * Defines a singleton FeatureToggle with a fixed display name and key, defaulting to false; the
 * private constant holds the key string.
 */
package de.bravivan.messaging.base.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val IS_FIRST_MESSAGE_PASTE_FORBIDDEN_KEY = "preventCopyAndPasteForInitialMessage_20210816"

object PasteForbiddenToggle : FeatureToggle {
    override val name = "HealthyDating - Paste"
    override val key = IS_FIRST_MESSAGE_PASTE_FORBIDDEN_KEY
    override val defaultValue = false
}
