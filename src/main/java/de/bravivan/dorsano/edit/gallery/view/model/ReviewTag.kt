/*
 * Either carries a review status to display, or signals showing none.
 */
package de.bravivan.dorsano.edit.gallery.view.model

import reviewtag.ReviewStatus

sealed interface ReviewTag {
    data class ShowReviewTag(val reviewTagState: ReviewStatus) : ReviewTag
    data object DoNotShowReviewTag : ReviewTag
}
