/*
 * Serializable permission result: whether it was granted, plus optional mitigation text.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionResponse(
    val granted: Boolean,
    val mitigation: String?
)
