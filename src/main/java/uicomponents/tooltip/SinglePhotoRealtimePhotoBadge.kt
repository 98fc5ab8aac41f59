/*
 * Shows the realtime-photo badge icon with an attached tooltip whose strings come from
 * TooltipStrings resources. isTooltipDisplayed controls enabled.
 */
package uicomponents.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.badges.BadgeWithTooltip
import app.notification.strings.ViewIds
import resources.stringResource
import strings.TooltipStrings

@Composable
fun SinglePhotoRealtimePhotoBadge(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    isTooltipDisplayed: Boolean = false
) {
    // title and description read the same resource key. title becomes the icon's content
    // description, while description and the text resource become the tooltip's title and body.
    val title = stringResource(TooltipStrings.realtime_photo_badge_title)
    val description = stringResource(TooltipStrings.realtime_photo_badge_title)
    val actionButtonText = stringResource(TooltipStrings.realtime_photo_badge_text)
    // onDismissed is a no-op, so the caller gets no dismissal callback.
    BadgeWithTooltip(
        title = description,
        text = actionButtonText,
        contentDescription = title,
        icon = ViewIds.realtimePhotoBadge,
        modifier = modifier,
        onClick = onClick,
        onDismissed = { },
        enabled = isTooltipDisplayed
    )
}
