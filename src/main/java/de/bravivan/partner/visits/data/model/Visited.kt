/*
 * Serializable payload carrying one required place string, encoded under the key place.
 */
package de.bravivan.partner.visits.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Visited(
    val place: String,
)
