/*
 * A serializable location with a required formatted region text, where the distance range may be
 * null.
 */
package de.bravivan.matchprofile.data.model

import de.bravivan.location.data.model.DistanceRangeResponse
import kotlinx.serialization.Serializable

@Serializable
data class LocationResponse(
    val formattedRegion: String,
    val distanceRange: DistanceRangeResponse?
)
