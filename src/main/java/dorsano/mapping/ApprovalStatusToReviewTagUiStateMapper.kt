/*
 * Maps a non-null approval status to a ReviewTagUiState: awaiting approval shows an IN_REVIEW tag
 * and rejected shows a REJECTED tag.
 */
package dorsano.mapping

import app.mapping.Mapper
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState
import reviewtag.ReviewStatus

class ApprovalStatusToReviewTagUiStateMapper : Mapper<ApprovalStatus, ReviewTagUiState> {
    override fun map(from: ApprovalStatus): ReviewTagUiState {
        return when (from) {
            ApprovalStatus.AWAITING_APPROVAL -> ReviewTagUiState.Show(ReviewStatus.IN_REVIEW)
            ApprovalStatus.REJECTED -> ReviewTagUiState.Show(ReviewStatus.REJECTED)
            // Approved and no entry hide the tag.
            ApprovalStatus.NO_ENTRY, ApprovalStatus.APPROVED, null -> ReviewTagUiState.DoNotShow
        }
    }
}
