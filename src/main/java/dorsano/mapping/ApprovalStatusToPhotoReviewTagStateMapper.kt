/*
 * Decides whether the profile photo shows a review tag, and with which status, from a photo's
 * approval status that may be null.
 */
package dorsano.mapping

import app.mapping.Mapper
import de.bravivan.core.models.ApprovalStatus
import dorsano.header.state.ProfilePhotoReviewTagUiState
import reviewtag.ReviewStatus

class ApprovalStatusToPhotoReviewTagStateMapper : Mapper<ApprovalStatus?, ProfilePhotoReviewTagUiState> {
    override fun map(from: ApprovalStatus?): ProfilePhotoReviewTagUiState = when(from) {
        ApprovalStatus.AWAITING_APPROVAL -> ProfilePhotoReviewTagUiState.ShowProfilePhotoReviewTag(ReviewStatus.IN_REVIEW)
        ApprovalStatus.REJECTED -> ProfilePhotoReviewTagUiState.ShowProfilePhotoReviewTag(ReviewStatus.REJECTED)
        // A null status hides the tag, as approved does.
        ApprovalStatus.NO_ENTRY, ApprovalStatus.APPROVED, null -> ProfilePhotoReviewTagUiState.DoNotShowProfilePhotoReviewTag
    }
}
