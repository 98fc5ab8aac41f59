/*
 * Defines the My Song feature toggle: off by default, looked up by its key, and flagged as stable
 * for the session.
 */
package de.bravivan.mysong.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

internal object MySongToggle : FeatureToggle {
    override val defaultValue = false
    override val key = "isMySongEnabled_20250513"
    override val name = "My Song"
    override val stableForSession = true
}
