package de.bravivan.messenger.matchprofile.data.model

/**
 * Location fields; the distance fields may be null, the others are always present.
 */
data class LocationResponse(
    val region: String,
    val zip: String,
    val city: String,
    val maxDistance: Int?,
    val distancePrefix: String?,
    val distanceRangeName: String?,
    val formattedRegion: String
)
