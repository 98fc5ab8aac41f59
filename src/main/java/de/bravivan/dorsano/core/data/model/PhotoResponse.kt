/*
 * Serializable photo record in which url is the only field that cannot be null.
 */
package de.bravivan.dorsano.core.data.model

import de.bravivan.core.models.ApprovalStatus
import kotlinx.serialization.Serializable

@Serializable
data class PhotoResponse(
    val id: Int?,
    val url: String,
    val description: String?,
    val approvalStatus: ApprovalStatus?,
)
