/*
 * Declares one feature toggle object with a fixed string key, display name, default value false
 * and stableForSession set to true.
 */
package de.bravivan.feturetoggles.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val KEY_MATCH_REQUEST_ENABLED = "matchRequestListsEnabled_20230125"

object MatchRequestToggle : FeatureToggle {
    override val key = KEY_MATCH_REQUEST_ENABLED
    override val name = "MatchRequest"
    override val defaultValue = false
    override val stableForSession = true
}
