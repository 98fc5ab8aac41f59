/*
 * Maps ApprovalStatus to ReviewStatus: approved and no-entry give null, rejected stays rejected,
 * and awaiting approval becomes in review.
 */
package approval.status

import de.bravivan.core.models.ApprovalStatus
import reviewtag.ReviewStatus

fun ApprovalStatus.toReviewStatus(): ReviewStatus? =
    when(this) {
        ApprovalStatus.APPROVED, ApprovalStatus.NO_ENTRY -> null
        ApprovalStatus.REJECTED -> ReviewStatus.REJECTED
        ApprovalStatus.AWAITING_APPROVAL -> ReviewStatus.IN_REVIEW
    }
