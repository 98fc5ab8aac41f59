package uicomponents.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * The anchor [content] with the [tooltip] in a popup placed by [positionProvider] while [state] is
 * visible. A dismiss by back press or a click outside (as far as allowed) hides the tooltip and
 * reports it to [onDismissed].
 */
@Composable
internal fun TooltipPopup(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable () -> Unit,
    state: TooltipState,
    modifier: Modifier = Modifier,
    tooltipModifier: Modifier = Modifier,
    focusable: Boolean = true,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The popup is a child of this box, so it is composed and removed together with the anchor.
    Box(modifier = modifier) {
        content()
        // The popup exists only while visible; once the state is hidden, it leaves the
        // composition.
        if (state.isVisible) {
            Popup(
                popupPositionProvider = positionProvider,
                onDismissRequest = {
                    if (state.isVisible) {
                        // Because of the visibility check above, onDismissed is only reported
                        // while the tooltip is shown, not for repeated requests.
                        state.dismiss()
                        onDismissed()
                    }
                },
                properties = PopupProperties(
                    focusable = focusable,
                    dismissOnBackPress = dismissOnBackPress,
                    dismissOnClickOutside = dismissOnClickOutside,
                ),
            ) {
                Box(modifier = tooltipModifier) {
                    tooltip()
                }
            }
        }
    }
}
