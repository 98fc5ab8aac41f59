/*
 * Decides whether the name shows a review tag, and which status it carries, from a possibly null
 * approval status.
 */
package dorsano.mapping

import app.mapping.Mapper
import de.bravivan.core.models.ApprovalStatus
import dorsano.header.state.NameReviewTagUiState
import reviewtag.ReviewStatus

class ApprovalStatusToReviewTagStateMapper : Mapper<ApprovalStatus?, NameReviewTagUiState> {
    override fun map(from: ApprovalStatus?): NameReviewTagUiState = when (from) {
        ApprovalStatus.AWAITING_APPROVAL -> NameReviewTagUiState.ShowNameReviewTag(ReviewStatus.IN_REVIEW)
        ApprovalStatus.REJECTED -> NameReviewTagUiState.ShowNameReviewTag(ReviewStatus.REJECTED)
        // Only awaiting approval and rejected show a tag; every other case, null included, hides
        // it.
        ApprovalStatus.NO_ENTRY, ApprovalStatus.APPROVED, null -> NameReviewTagUiState.DoNotShowNameReviewTag
    }
}
