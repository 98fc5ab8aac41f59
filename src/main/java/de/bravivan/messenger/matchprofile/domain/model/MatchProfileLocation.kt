/*
 * Groups region, zip and city strings with distance fields that may be null and a separate
 * formatted region string.
 */
package de.bravivan.messenger.matchprofile.domain.model

data class MatchProfileLocation(
    val region: String,
    val zip: String,
    val city: String,
    val maxDistance: Int?,
    val distancePrefix: String?,
    val distanceRangeName: String?,
    val formattedRegion: String
)
