/*
 * Pairs a southwest and a northeast Coordinate into one serializable bounding box.
 */
package de.bravivan.searchsettings.location.data.local.model

import kotlinx.serialization.Serializable

@Serializable
data class CoordinateBounds(
    val southwest: Coordinate,
    val northeast: Coordinate
)
