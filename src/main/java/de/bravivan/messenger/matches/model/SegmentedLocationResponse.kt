/*
 * Holds a location as a required first segment, an optional second segment and an optional
 * distance range name.
 */
package de.bravivan.messenger.matches.model

data class SegmentedLocationResponse(
    val segmentOne: String,
    val segmentTwo: String?,

    val distanceRangeName: String?
)
