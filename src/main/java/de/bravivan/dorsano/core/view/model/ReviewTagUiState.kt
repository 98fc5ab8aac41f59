package de.bravivan.dorsano.core.view.model

import reviewtag.ReviewStatus

/**
 * Whether an edited profile value shows a review tag; only a value still in review or rejected
 * carries one.
 */
sealed interface ReviewTagUiState {

    /**
     * Carries which tag to show, in review or rejected.
     */
    data class ShowReviewTag(val reviewTagState: ReviewStatus) : ReviewTagUiState

    data object DoNotShowReviewTag : ReviewTagUiState
}
