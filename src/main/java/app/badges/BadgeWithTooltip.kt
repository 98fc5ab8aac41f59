/*
 * Shows an icon inside an onboarding tooltip, and a tap on the icon runs the caller's click
 * handler and then shows or hides the tooltip. The tooltip state and coroutine scope are
 * remembered, so they survive recomposition, and the click handler reads the same state that
 * OnboardingTooltip draws from. The `enabled` flag does two jobs: it is passed to the tooltip and
 * it selects the tail, and it also decides whether a tap may hide a visible tooltip.
 */
package app.badges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import uicomponents.tooltip.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.modifier.composeClickable
import app.ui.theme.DlsColor
import kotlinx.coroutines.launch
import uicomponents.tooltip.OnboardingTooltip

/**
 * Used below as the icon's size, so the icon is 30dp square.
 */
internal val tooltipOffset = 30.dp

@Composable
fun BadgeWithTooltip(
    title: String,
    text: String,
    contentDescription: String,
    icon: Int,
    modifier: Modifier = Modifier,
    iconTint: Color = DlsColor.instance.getSupportLight100(),
    onClick: () -> Unit,
    onDismissed: () -> Unit,
    enabled: Boolean,
) {
    val tooltipState = rememberTooltipState()
    val scope = rememberCoroutineScope()
    val inputModifier = Modifier.composeClickable(withIndication = false) {
        scope.launch {
            onClick()

            // Only a disabled badge whose tooltip is visible gets dismissed, so an enabled badge
            // calls show again on every tap instead of toggling.
            if (!enabled && tooltipState.isVisible) {
                tooltipState.dismiss()
            } else {
                tooltipState.show()
            }
        }
    }
    // `enabled` is passed here both as a positional argument and as `withTail`.
    OnboardingTooltip(
        title,
        text,
        enabled,
        modifier,
        withTail = enabled,
        onDismissed = onDismissed,
        state = tooltipState,
    ) {
        Box(
            modifier = inputModifier,
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier.size(tooltipOffset),
                tint = iconTint
            )
        }
    }
}
