/*
 * Builds the header state for a profile: name and age text, main photo with a fallback resource,
 * gallery images, review tags for the name and the photo, and badges. Element values come from the
 * resolver, while photos and approval statuses are converted by injected mappers. The optional
 * display configuration decides only whether the title info badge is shown.
 */
package app.dorsano.providers

import app.mapping.Mapper
import app.dorsano.ProfileElementResolver
import app.notification.strings.ViewIds
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.Photo
import de.bravivan.dorsano.core.view.model.DorsaNoDisplayConfiguration
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import dorsano.header.state.DorsaNoHeaderUiState
import dorsano.header.state.GalleryImage
import dorsano.header.state.NameReviewTagUiState
import dorsano.header.state.ProfilePhotoReviewTagUiState

class HeaderUiStateFactory(
    private val profileElementService: ProfileElementResolver,
    private val photoToGalleryImageMapper: Mapper<Photo, GalleryImage>,
    private val approvalStatusToApprovalTagStateMapper: Mapper<ApprovalStatus?, NameReviewTagUiState>,
    private val photoApprovalStatusMapper: Mapper<ApprovalStatus?, ProfilePhotoReviewTagUiState>
) {
    fun createHeaderUiState(
        dorsaNo: DorsaNo,
        configuration: DorsaNoDisplayConfiguration?
    ): DorsaNoHeaderUiState {
        // A missing element or missing text gives an empty string rather than null; age below
        // follows the same rule.
        val displayName = profileElementService
            .resolve(ProfileElementId.MY_NAME, dorsaNo)
            ?.text ?: ""
        val age = profileElementService
            .resolve(ProfileElementId.AGE, dorsaNo)
            ?.text ?: ""
        // The fallback choice below depends only on whether a profile photo exists, not on its
        // approval. So a photo in any approval state gets the photo fallback, while imageUrl comes
        // from approvedProfilePhotoUrl.
        val imageUrl = dorsaNo.approvedProfilePhotoUrl
        val imageUrlFallbackRes = if (dorsaNo.profilePhoto == null) {
            ViewIds.noProfilePhotoFallback
        } else {
            ViewIds.profilePhotoFallback
        }

        // This status is null when the name element is missing, and both tag mappers accept null.
        // The photo mapper also receives null when the profile has no photo.
        val approvalStatus = profileElementService.resolve(ProfileElementId.MY_NAME, dorsaNo)?.approvalStatus
        val approvalState = approvalStatusToApprovalTagStateMapper.map(approvalStatus)
        val profilePhotoReviewTagUiState = photoApprovalStatusMapper.map(dorsaNo.profilePhoto?.approvalStatus)

        // Gallery images keep the order the profile gives them.
        val gallery = dorsaNo.galleryPhotos.map { photoToGalleryImageMapper.map(it) }

        // The title info badge shows only when a configuration is present and its flag is true; a
        // null configuration hides it.
        return DorsaNoHeaderUiState(
            displayName = displayName,
            age = age,
            imageUrl = imageUrl,
            imageUrlFallbackRes = imageUrlFallbackRes,
            showTitleInfoBadge = configuration?.shouldShowMyNameExplanation == true,
            showIdVerificationBadge = dorsaNo.isIdChecked,
            galleryImages = gallery,
            nameReviewTagUiState = approvalState,
            profilePhotoReviewTagUiState = profilePhotoReviewTagUiState
        )
    }
}
