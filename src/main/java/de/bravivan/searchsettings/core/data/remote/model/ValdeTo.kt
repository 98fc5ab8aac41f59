/*
 * Serializable record of country, zip code and distance range, each taking its default when
 * missing from decoded input.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * The opt-in enables EncodeDefault, so the distance range is written even when left unchanged.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ValdeTo(
    val countryId: String = "",
    val zipCode: String = "",
    @EncodeDefault
    val distanceRangeName: String = "DISTANCE_RANGE_LEVEL_A",
)
