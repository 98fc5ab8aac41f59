/*
 * Location split into two text parts, with optional second part and distance range.
 */
package de.bravivan.location.domain.model

data class SegmentedLocation(val segmentOne: String, val segmentTwo: String?, val distanceRange: DistanceRange?)
