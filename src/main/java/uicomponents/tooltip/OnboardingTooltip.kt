/*
 * Chooses between two tooltip styles around an anchor composable. When alertTooltip is true it
 * renders DlsTooltipAlert with a localized action label; otherwise it renders DlsTooltipInfo. Both
 * branches share the caller's TooltipState and send dismissal to onDismissed.
 */
package uicomponents.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.stringResource
import strings.TooltipStrings

@Composable
fun OnboardingTooltip(
    title: String,
    text: String,
    showTooltip: Boolean,
    modifier: Modifier = Modifier,
    position: Int? = null,
    withTail: Boolean = true,
    alertTooltip: Boolean = true,
    onDismissed: () -> Unit,
    state: TooltipState = rememberTooltipState(),
    anchor: @Composable () -> Unit
) {
    // In the alert branch, onDismissed serves as both the action-button callback and the dismiss
    // callback, so the two behave the same. withTail is passed as isDismissible.
    if (alertTooltip) {
        DlsTooltipAlert(
            title = title,
            text = text,
            modifier = modifier,
            isDismissible = withTail,
            showTooltip = showTooltip,
            actionText = stringResource(TooltipStrings.onboarding_tooltip_action),
            position = position,
            state = state,
            action = onDismissed,
            onDismiss = onDismissed,
            content = anchor
        )
    } else {
        // This branch does not use showTooltip, position or withTail, so visibility is left to the
        // shared state.
        DlsTooltipInfo(
            title = title,
            text = text,
            modifier = modifier,
            tooltipState = state,
            onDismiss = onDismissed,
            anchor = anchor
        )
    }
}
