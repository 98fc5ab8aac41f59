/*
 * Renders an informational tooltip by delegating to DlsTooltip with fixed content padding, passing
 * the caller's state, dismissibility and dismiss callback straight through, with no action button
 * or visibility-driven showing.
 */
package uicomponents.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens

/**
 * Used for the start, top and end padding; only the bottom edge takes verticalPadding.
 */
private val horizontalPadding = ComponentSizeTokens.componentSize24
private val verticalPadding = ComponentSizeTokens.componentSize16

/**
 * Tooltip Information — a variant popup tooltip (same base as [DlsTooltip]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DlsTooltipInfo(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    dismissible: Boolean = true,
    tooltipState: TooltipState = rememberTooltipState(),
    onDismiss: () -> Unit = {},
    anchor: @Composable (() -> Unit)
) {
    // Showing and hiding depend only on the caller driving tooltipState.
    DlsTooltip(
        modifier = modifier,
        tooltipState = tooltipState,
        title = title,
        text = text,
        contentPadding = PaddingValues(
            start = horizontalPadding,
            top = horizontalPadding,
            end = horizontalPadding,
            bottom = verticalPadding
        ),
        dismissible = dismissible,
        onDismiss = onDismiss,
        anchor = anchor
    )
}
