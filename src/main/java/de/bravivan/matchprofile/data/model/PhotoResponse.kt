/*
 * Serializable photo record with its URL and a required permission result; id, description,
 * real-time flag and approval status are nullable.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoResponse(
    val id: Int?,
    val url: String,
    val description: String?,
    val realTimePhoto: Boolean?,
    val permission: PermissionResponse,
    val approvalStatus: ApprovalStatusResponse? = null
)
