/*
 * Holds what the profile header renders, including a drawable fallback for the main image and
 * review tags for name and photo.
 */
package dorsano.header.state

import androidx.annotation.DrawableRes

data class DorsaNoHeaderUiState(
    val displayName: String,
    val age: String,
    val imageUrl: String,
    @DrawableRes val imageUrlFallbackRes: Int,
    val showTitleInfoBadge: Boolean,
    val showIdVerificationBadge: Boolean,
    val galleryImages: List<GalleryImage>,
    val nameReviewTagUiState:  NameReviewTagUiState,
    val profilePhotoReviewTagUiState: ProfilePhotoReviewTagUiState,
) {
    /**
     * The name shown in the header (the display name).
     */
    val name: String
        get() = displayName

    /**
     * True for a non-blank imageUrl, or for a blank one while a photo review tag is shown.
     */
    val showProfilePhoto: Boolean
        get() = imageUrl.isNotBlank()
            || profilePhotoReviewTagUiState is ProfilePhotoReviewTagUiState.ShowProfilePhotoReviewTag
}
