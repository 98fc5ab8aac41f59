/*
 * Serializable model holding a single status value as a raw string.
 */
package de.bravivan.brabetor.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BrabeTorStatusEntity(
    val status: String
)
