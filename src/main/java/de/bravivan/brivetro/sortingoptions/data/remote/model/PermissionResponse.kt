/*
 * Serializable permission result holding a granted flag and a nullable mitigation string.
 */
package de.bravivan.brivetro.sortingoptions.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionResponse(
    val granted: Boolean,
    val mitigation: String?
)
