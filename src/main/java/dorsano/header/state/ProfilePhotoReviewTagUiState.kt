/*
 * Models whether the profile photo review tag is shown. Only the shown case carries a
 * ReviewStatus, and unlike the name tag there is no isShowing flag.
 */
package dorsano.header.state

import reviewtag.ReviewStatus

sealed interface ProfilePhotoReviewTagUiState {

    data object DoNotShowProfilePhotoReviewTag : ProfilePhotoReviewTagUiState

    data class ShowProfilePhotoReviewTag(val reviewTagState: ReviewStatus) : ProfilePhotoReviewTagUiState
}
