/*
 * Parcelable UserPhoto with the same fields and defaults as UserPhotoImpl.
 */
package de.bravivan.contract.usergallery.view.model

import android.os.Parcelable
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.ApprovalStatus
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every constructor property, including the
 * ApprovalStatus, is written and restored.
 */
@Parcelize
data class GalleryPhoto(
    override val url: String,
    override val id: Int = 0,
    override val description: String? = "",
    override val approvalStatus: ApprovalStatus = ApprovalStatus.NO_ENTRY
) : UserPhoto,
    Parcelable
