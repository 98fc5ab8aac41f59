/*
 * Serializable permission flag; mitigation falls back to null when absent from the JSON.
 */
package de.bravivan.aldarex.visitor.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionResponse(
    val granted: Boolean,
    val mitigation: String? = null
)
