package uicomponents.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.compose.extensions.roundToPx
import app.navigation5.TopLevelToolbar
import app.ui.modifiers.viewportVisibilityModifier
import kotlinx.coroutines.delay

/**
 * Tooltip Alert — a variant popup tooltip (same base as [DlsTooltip]).
 *
 * @param showTooltip When true and [isDismissible] is true, the tooltip is shown 300ms after the anchor becomes
 * visible; otherwise the tooltip is dismissed.
 * @param position Extra offset in px added to the toolbar height when checking the anchor's visibility.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DlsTooltipAlert(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    isDismissible: Boolean = true,
    showTooltip: Boolean = true,
    actionText: String,
    position: Int? = null,

    state: TooltipState = rememberTooltipState(),
    action: () -> Unit,
    onDismiss: () -> Unit = {},
    content: @Composable (() -> Unit)
) {
    // Anchor counts as visible only below this edge: toolbar min height in px plus the extra
    // offset, with null treated as 0.
    val toolbarBottomPx = (position ?: 0) + roundToPx(TopLevelToolbar.minHeight)
    var isAlertVisible by remember { mutableStateOf(false) }
    // Restarts whenever a key changes, so losing visibility or turning off either flag cancels a
    // pending delayed show and dismisses instead.
    LaunchedEffect(isDismissible, showTooltip, isAlertVisible) {
        if (showTooltip && isAlertVisible && isDismissible) {
            // If the anchor leaves view within these 300ms, the effect is cancelled and the
            // tooltip is never shown.
            delay(300)
            state.show(MutatePriority.UserInput)
        } else {
            // Also runs on first composition, since isAlertVisible starts false until the
            // visibility modifier reports.
            state.dismiss()
        }
    }

    // Reports whether the anchor is visible below the toolbar.
    DlsTooltip(
        modifier = modifier,
        anchorModifier = viewportVisibilityModifier(Modifier, toolbarBottomPx) { isAlertVisible = it },
        tooltipState = state,
        title = title,
        text = text,
        actionText = actionText,
        focusable = false,
        enableUserInput = false,
        onConfirmed = action,
        onDismiss = onDismiss,
        anchor = content
    )
}
