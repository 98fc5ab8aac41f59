/*
 * Models whether the name review tag is shown. Only the shown case carries a ReviewStatus, and
 * isShowing lets callers test this without matching on the type.
 */
package dorsano.header.state

import reviewtag.ReviewStatus

sealed interface NameReviewTagUiState {
    val isShowing: Boolean

    data object DoNotShowNameReviewTag : NameReviewTagUiState {
        override val isShowing: Boolean = false
    }

    data class ShowNameReviewTag(val reviewTagState: ReviewStatus) : NameReviewTagUiState {
        override val isShowing: Boolean = true
    }
}
