/*
 * Draws small rounded pill tags for review states. Each tag sits inside a tooltip box, and tapping
 * the tag opens or closes that tooltip. InReviewTag and RejectedTag differ only in their label
 * resource and background color, and both go through TagWithToolTip. TagWithToolTip owns the
 * tooltip state and a coroutine scope, and gives CoreTag a click handler that toggles the tooltip.
 * When isClickable is set, the tooltip box's semantics are replaced by the tag label alone.
 */
package reviewtag

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import uicomponents.tooltip.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import modifiers.customClickable
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import uicomponents.tooltip.DlsTooltip as AppTooltipBox
import uicomponents.R

// 핵심 태그 Composable
@Composable
internal fun CoreTag(
    text: String,
    bgColor: Color,
    onClick: () -> Unit
) {
    // 공통 스타일을 한 번만 정의
    val base = Modifier
        .clip(RoundedCornerShape(16.dp))
        .background(bgColor)
        .customClickable { onClick() }

    // Padding comes after the clip, background and click modifiers, so the colored pill and the
    // touch area both include it; long labels stay on one line and end in an ellipsis.
    Text(
        text = text,
        modifier = base.padding(start = 6.dp, top =  1.dp, end = 6.dp, bottom = 2.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.tagLabelStyle(AppColors.TagLabelColor)
    )
}

@Composable
fun InReviewTag(
    tooltipText: String,
    tooltipTitle : String,
    modifier: Modifier = Modifier,
    tooltipEnabled: Boolean,
    isClickable: Boolean = false
) {
    TagWithToolTip(
        stringResource(R.string.tag_in_review),
        tooltipText,
        tooltipTitle,
        AppColors.InReviewBg,
        modifier,
        tooltipEnabled,
        isClickable
    )
}

@Composable
fun RejectedTag(
    tooltipText: String,
    tooltipTitle: String,
    modifier: Modifier = Modifier,
    tooltipEnabled: Boolean,
    isClickable: Boolean = false
) {
    TagWithToolTip(
        stringResource(R.string.tag_rejected),
        tooltipText,
        tooltipTitle,
        AppColors.RejectedBg,
        modifier,
        tooltipEnabled,
        isClickable
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TagWithToolTip(
    tagText: String,
    tooltipText: String,
    tooltipTitle: String,
    bgColor: Color,
    modifier: Modifier = Modifier,
    tooltipEnabled: Boolean,
    isClickable: Boolean
) {
    // The state is remembered across recompositions, so the click handler and the tooltip box
    // share the same instance.
    val tooltipState = rememberTooltipState()
    // The scope is tied to this composable, so a toggle still running is cancelled when the tag
    // leaves composition.
    val scope = rememberCoroutineScope()

    // The semantics modifier goes on the tooltip box, not on CoreTag, so it also covers the tag
    // inside.
    AppTooltipBox(
        tooltipTitle,
        tooltipText,
        modifier.withOptionalSemantics(isClickable, tagText),
        enableUserInput = tooltipEnabled,
        tooltipState = tooltipState
    ) {
        CoreTag(
            text = tagText,
            bgColor = bgColor,
            onClick = {
                scope.launch {
                    // The state is checked when the coroutine runs, so the first tap shows the
                    // tooltip and the next tap dismisses it.
                    if (!tooltipState.isVisible) {
                        tooltipState.show(MutatePriority.UserInput)
                    } else {
                        tooltipState.dismiss()
                    }
                }
            }
        )
    }
}

/** 접근성: 활성화된 경우 기존 semantics를 지우고 태그 텍스트로만 다시 설정 */
private fun Modifier.withOptionalSemantics(
    enabled: Boolean,
    value: String
): Modifier =
    if (enabled) this.clearAndSetSemantics {
        // Clearing first drops the child Text's semantics, so a screen reader announces only this
        // label.
        contentDescription = value
    } else this
