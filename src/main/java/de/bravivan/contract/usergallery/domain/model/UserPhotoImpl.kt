package de.bravivan.contract.usergallery.domain.model

import de.bravivan.core.models.ApprovalStatus

/**
 * Basic implementation of [UserPhoto] interface.
 */
data class UserPhotoImpl(
    override val url: String,
    override val id: Int = 0,
    override val description: String? = "",
    override val approvalStatus: ApprovalStatus = ApprovalStatus.NO_ENTRY
) : UserPhoto
