package reviewtag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uicomponents.R

/**
 * Review tag drawn as a badge on top of a photo: the same label and colours as the text tags, but
 * neither clickable nor with a tooltip, since the photo underneath takes the clicks.
 */
@Composable
fun BadgeReviewTag(
    reviewTagState: ReviewStatus,
    modifier: Modifier = Modifier,
) {
    // Every ReviewStatus value has a branch; a new value must be added here too.
    when (reviewTagState) {
        // The tooltip strings are resolved even though tooltipEnabled is false, so both string
        // resources must exist for each state.
        ReviewStatus.IN_REVIEW -> InReviewTag(
            tooltipText = stringResource(R.string.text_in_review_tooltip_text),
            tooltipTitle = stringResource(R.string.text_in_review_tooltip_title),
            modifier = modifier,
            tooltipEnabled = false,
        )
        ReviewStatus.REJECTED -> RejectedTag(
            tooltipText = stringResource(R.string.text_rejected_tooltip_text),
            tooltipTitle = stringResource(R.string.text_rejected_tooltip_title),
            modifier = modifier,
            tooltipEnabled = false,
        )
    }
}
