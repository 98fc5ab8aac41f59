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
 * @param autoDismiss When true and [dismissible] is true, the tooltip is shown 300ms after the anchor becomes
 * visible; otherwise the tooltip is dismissed.
 * @param topOffset Extra offset in px added to the toolbar height when checking the anchor's visibility.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DlsTooltipAlert(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    dismissible: Boolean = true,
    autoDismiss: Boolean = true,
    actionText: String,
    topOffset: Int? = null,

    tooltipState: TooltipState = MaterialTooltip.rememberTooltipState(),
    onConfirmed: () -> Unit,
    onDismiss: () -> Unit = {},
    anchor: @Composable (() -> Unit)
) {
    // Anchor counts as visible only below this edge: toolbar min height in px plus the extra
    // offset, with null treated as 0.
    val toolbarBottomPx = (topOffset ?: 0) + roundToPx(TopLevelToolbar.minHeight)
    var isAlertVisible by remember { mutableStateOf(false) }
    // Restarts whenever a key changes, so losing visibility or turning off either flag cancels a
    // pending delayed show and dismisses instead.
    LaunchedEffect(dismissible, autoDismiss, isAlertVisible) {
        if (autoDismiss && isAlertVisible && dismissible) {
            // If the anchor leaves view within these 300ms, the effect is cancelled and the
            // tooltip is never shown.
            delay(300)
            tooltipState.show(MutatePriority.UserInput)
        } else {
            // Also runs on first composition, since isAlertVisible starts false until the
            // visibility modifier reports.
            tooltipState.dismiss()
        }
    }

    // Reports whether the anchor is visible below the toolbar.
    DlsTooltip(
        modifier = modifier,
        anchorModifier = viewportVisibilityModifier(Modifier, toolbarBottomPx) { isAlertVisible = it },
        tooltipState = tooltipState,
        title = title,
        text = text,
        actionText = actionText,
        focusable = false,
        enableUserInput = false,
        onConfirmed = onConfirmed,
        onDismiss = onDismiss,
        anchor = anchor
    )
}
