/*
 * Serializable distance range holding a name, imperial and metric integers, a prefix and a
 * maximum-range flag.
 */
package de.bravivan.location.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DistanceRangeResponse(
    val name: String,
    val imperial: Int,
    val metric: Int,
    val prefix: String,
    val maximumRange: Boolean
)
