// Stands in for com.usercentrics.sdk.v2.ruleset.data of the Usercentrics consent SDK (not served by the registry).
package com.usercentrics.sdk.v2.ruleset.data

import kotlinx.serialization.Serializable

/** The settings that apply to a session, picked by the user's location. */
@Serializable
data class SessionGeoRule(
    val activeSettingsId: String,
    val noShow: Boolean = false
)

/** One rule of a rule set: the settings used in the listed locations. */
@Serializable
data class GeoRule(
    val settingsId: String,
    val locations: List<String> = emptyList(),
    val noShow: Boolean = false
)

/** A geolocation rule set: rules by location and the settings used everywhere else. */
@Serializable
data class RuleSet(
    val rules: List<GeoRule> = emptyList(),
    val defaultSettingsId: String = "",
    val defaultNoShow: Boolean = false
) {
    /** The rule for a location code ("DE", or "US-CA" for a region), or the default one. */
    fun ruleFor(locationCode: String): SessionGeoRule {
        val rule = rules.firstOrNull { rule -> rule.locations.any { it.equals(locationCode, ignoreCase = true) } }
        return if (rule != null) SessionGeoRule(rule.settingsId, rule.noShow)
        else SessionGeoRule(defaultSettingsId, defaultNoShow)
    }
}
