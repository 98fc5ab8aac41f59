/*
 * Carries one photo's URL, which is required, with a nullable id, description and approval status.
 */
package de.bravivan.messenger.matchprofile.data.model

import de.bravivan.messenger.model.ApprovalStatus

data class PhotoResponse(
    val id: Int?,
    val url: String,
    val description: String?,
    val approvalStatus: ApprovalStatus?
)
