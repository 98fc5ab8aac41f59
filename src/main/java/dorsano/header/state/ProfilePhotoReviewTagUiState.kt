package dorsano.header.state

import reviewtag.ReviewStatus

/**
 * Unlike the name tag, this has no isShowing flag; callers check the subtype with "is".
 */
sealed interface ProfilePhotoReviewTagUiState {

    data object DoNotShowReviewTag : ProfilePhotoReviewTagUiState

    data class ShowReviewTag(val reviewTagState: ReviewStatus) : ProfilePhotoReviewTagUiState
}
