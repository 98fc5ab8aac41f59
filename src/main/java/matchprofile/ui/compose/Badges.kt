/*
 * Two composables that show fixed badge-with-tooltip content on a partner profile. They differ
 * only in their strings, their icon and how much the caller can control. Both pass everything
 * straight to BadgeWithTooltip with the same icon tint.
 */
package matchprofile.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.badges.BadgeWithTooltip
import app.notification.strings.ViewIds
import app.resourceids.TextIds
import app.text.StringResources
import app.ui.theme.DlsColor

/**
 * Unlike the verification badge, this one leaves enabled and both callbacks to the caller.
 */
@Composable
fun PartnerProfileRealtimePhotoBadge(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDismissed: () -> Unit,
    enabled: Boolean,
) {
    BadgeWithTooltip(
        title = StringResources.text(TextIds.realtimePhotoBadgeTitle),
        text = StringResources.text(TextIds.realtimePhotoBadgeText),
        contentDescription = StringResources.text(TextIds.realtimePhotoBadgeContentDescription),
        icon = ViewIds.realtimePhotoBadgeIcon,
        modifier = modifier,
        iconTint = DlsColor.getSupportDark200(),
        onClick = onClick,
        onDismissed = onDismissed,
        enabled = enabled,
    )
}

@Composable
fun PartnerProfileVerificationBadge(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Here enabled is always false and onDismissed does nothing, so onClick is the only thing
    // callers can change, and it defaults to doing nothing.
    BadgeWithTooltip(
        title = StringResources.text(TextIds.verificationBadgeTitle),
        text = StringResources.text(TextIds.verificationBadgeText),
        contentDescription = StringResources.text(TextIds.verificationBadgeContentDescription),
        icon = ViewIds.verificationBadgeIcon,
        modifier = modifier,
        iconTint = DlsColor.getSupportDark200(),
        onClick = onClick,
        onDismissed = {},
        enabled = false,
    )
}
