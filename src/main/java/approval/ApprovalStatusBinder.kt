package approval

import androidx.compose.ui.platform.ComposeView
import approval.status.toReviewStatus
import de.bravivan.core.models.ApprovalStatus
import javax.inject.Inject
import reviewtag.TextReviewTag

/**
 * Shows the review tag of an element's approval status in a ComposeView: "in review" or
 * "rejected"; approved and empty elements show nothing.
 */
class ApprovalStatusBinder @Inject constructor() {

    fun bind(view: ComposeView, approvalStatus: ApprovalStatus, tooltipEnabled: Boolean) {
        // Mapped once, outside setContent, so recomposition reuses the result.
        val reviewStatus = approvalStatus.toReviewStatus()
        view.setContent {
            // A null review status draws nothing, leaving the view empty.
            reviewStatus?.let { TextReviewTag(it, tooltipEnabled = tooltipEnabled) }
        }
    }
}
