/*
 * Serializable response body whose brabeTorStatus field holds the status as raw text.
 */
package de.bravivan.brabetor.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BrabeTorStatusResponse(
    val brabeTorStatus: String
)
