/*
 * Serializable value holding a country ID, distance range name and zip code, each with a default.
 */
package de.bravivan.searchsettings.core.domain.model

import java.io.Serializable

data class ValdeTo(
    val countryId: String = "",
    val distanceRangeName: String = "DISTANCE_RANGE_LEVEL_A",
    val zipCode: String = ""
) : Serializable
