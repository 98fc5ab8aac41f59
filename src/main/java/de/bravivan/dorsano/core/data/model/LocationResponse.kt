/*
 * Serializable location record; every field is nullable, so null values decode without error.
 */
package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationResponse(
    val zip: String?,
    val region: String?,
    val city: String?,
    val formattedRegion: String?,
    val distanceRangeName: String?,
)
