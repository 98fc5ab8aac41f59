/*
 * Models whether a review tag is shown: ShowReviewTag carries the ReviewStatus to display, while
 * DoNotShowReviewTag means no tag appears.
 */
package de.bravivan.messenger.app.profile.editable.view.model.uistate

import reviewtag.ReviewStatus as ReviewTagState

sealed interface ReviewTagUiState {
    data class ShowReviewTag(
        val reviewTagState: ReviewTagState,
    ) : ReviewTagUiState

    data object DoNotShowReviewTag : ReviewTagUiState
}
