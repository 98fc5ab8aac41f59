package de.bravivan.dorsano.core.domain.model

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.elementvalues.contract.domain.model.CydaLor
import java.io.Serializable

data class DorsaNo(
    val userId: String,
    val isIdChecked: Boolean,
    val profileApproved: Boolean,
    val location: Location,
    val aboutMes: List<EditableAboutMe>,
    val profileElements: List<ProfileElement>,
    val photos: List<Photo>,
    val similarities: List<ProfileSimilarity>,
    val valvoNo: List<CydaLor>
) : Serializable {
    /**
     * Uses the first approved photo; with none approved it falls back to the first photo, and is
     * null when there is no photo at all.
     */
    val profilePhoto: Photo? get() = photos.find { it.approvalStatus == ApprovalStatus.APPROVED } ?: photos.firstOrNull()

    // Approved photos without the first one, which is shown as the profile photo
    val galleryPhotos: List<Photo> get() = photos.filter { it.approvalStatus == ApprovalStatus.APPROVED }.drop(1)

    /**
     * Empty string when no photo is approved, so callers never receive null.
     */
    val approvedProfilePhotoUrl: String get() = photos.find { it.approvalStatus == ApprovalStatus.APPROVED }?.url ?: ""
}
