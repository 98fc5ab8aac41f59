/*
 * Holds one serializable latitude/longitude pair as Double values, with no range checks.
 */
package de.bravivan.searchsettings.location.data.local.model

import kotlinx.serialization.Serializable

@Serializable
data class Coordinate (
    val latitude: Double,
    val longitude: Double
)
