/*
 * Maps a ReviewStatus to the matching review tag, supplying the tooltip title and body strings
 * used for text reviews. Both private wrappers always pass isClickable as true, so the tag's
 * semantics collapse to its label. Both also default tooltipEnabled to true.
 */
package reviewtag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uicomponents.R

@Composable
private fun TextInReviewTag(
    modifier: Modifier = Modifier,
    tooltipEnabled: Boolean = true
) {
    InReviewTag(
        tooltipText = stringResource(R.string.text_in_review_tooltip_text),
        tooltipTitle =  stringResource(R.string.text_in_review_tooltip_title),
        modifier = modifier,
        tooltipEnabled = tooltipEnabled,
        isClickable = true
    )
}

@Composable
private fun TextRejectedTag(
    modifier: Modifier = Modifier,
    tooltipEnabled: Boolean = true
) {
    RejectedTag(
        tooltipText = stringResource(R.string.text_rejected_tooltip_text),
        tooltipTitle =  stringResource(R.string.text_rejected_tooltip_title),
        modifier = modifier,
        tooltipEnabled = tooltipEnabled,
        isClickable = true
    )
}

@Composable
fun TextReviewTag(
    reviewStatus: ReviewStatus,
    modifier: Modifier = Modifier,
    tooltipEnabled: Boolean = true
){
    // Each status picks its wrapper, and modifier and tooltipEnabled are passed through unchanged.
    when (reviewStatus) {
        ReviewStatus.IN_REVIEW -> TextInReviewTag(modifier,tooltipEnabled)
        ReviewStatus.REJECTED -> TextRejectedTag(modifier,tooltipEnabled)
    }
}
