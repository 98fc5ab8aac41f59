/*
 * Serializable location with a required first segment, an optional second segment and an optional
 * nested distance range.
 */
package de.bravivan.location.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SegmentedLocationResponse(
    val segmentOne: String,
    val segmentTwo: String?,
    val distanceRange: DistanceRangeResponse?
)
