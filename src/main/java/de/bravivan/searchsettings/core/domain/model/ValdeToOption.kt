/*
 * Serializable lists of available countries and distance range names, both empty by default.
 */
package de.bravivan.searchsettings.core.domain.model

import java.io.Serializable

data class ValdeToOption(
    val availableCountries: List<String> = emptyList(),
    val availableDistanceRanges: List<String> = emptyList()
) : Serializable
