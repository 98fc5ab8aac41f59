/*
 * Maps an approval status to a review tag. Awaiting approval shows the in-review tag and rejected
 * shows the rejected tag. Null, the default, and any other status render nothing.
 */
package dorsano.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.CommonUtils
import de.bravivan.core.models.ApprovalStatus
import reviewtag.ReviewStatus
import reviewtag.TextReviewTag

@Composable
fun ApprovalTag(
    approvalStatus: ApprovalStatus? = null,
    modifier: Modifier = Modifier
) {
    // The modifier is applied only when a tag is drawn.
    when (approvalStatus) {
        ApprovalStatus.AWAITING_APPROVAL -> {
            TextReviewTag(
                reviewStatus = ReviewStatus.IN_REVIEW,
                modifier = modifier
            )
        }

        ApprovalStatus.REJECTED -> {
            TextReviewTag(
                reviewStatus = ReviewStatus.REJECTED,
                modifier = modifier
            )
        }

        else -> CommonUtils.doNothing()
    }
}
