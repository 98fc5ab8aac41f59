package tooltip

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.notification.strings.ViewIds
import app.ui.theme.DlsColor
import uicomponents.tooltip.DlsTooltipInfo
import uicomponents.tooltip.TooltipState
import uicomponents.tooltip.rememberTooltipState

/**
 * An info icon that anchors a [DlsTooltipInfo] with [title] and [text]; the caller shows it
 * through [tooltipState].
 */
@Composable
fun InfoTooltip(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    dismissible: Boolean = true,
    tooltipState: TooltipState = rememberTooltipState(),
) {
    // Arguments go by position, so their order must match DlsTooltipInfo: title, text, modifier,
    // dismissible, state. The default state is remembered per call site; a caller passes its own
    // to show the tooltip.
    DlsTooltipInfo(title, text, modifier, dismissible, tooltipState) {
        // Decorative: the tooltip carries the meaning.
        Icon(
            imageVector = ImageVector.vectorResource(ViewIds.infoIcon),
            contentDescription = null,
            tint = DlsColor.supportDark400,
        )
    }
}
