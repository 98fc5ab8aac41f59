/*
 * Describes the new nudges feature toggle: its lookup key, display name, and an off-by-default
 * fallback value.
 */
package de.bravivan.dorsano.guidance.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object NewNudgesToggle : FeatureToggle {

    override val key: String = "showBehaviorDrivenNudgesSheets_20250206"

    override val name: String = "New Nudges"

    override val defaultValue: Boolean = false
}
