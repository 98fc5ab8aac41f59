/*
 * Shows a badged text button driven by a ValleZoButtonUiState and reports clicks as
 * ValleZoEvent.OnButtonClicked through the supplied handler. When the state is not enabled nothing
 * is drawn at all. Otherwise Content fades the button by the state's alpha, shows the badge and a
 * different spoken description when there are unseen profiles, and blocks clicks when alpha is
 * exactly zero.
 */
package app.evretra

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.contentDescription
import app.badges.BadgedButton
import app.resources.ids10.StyleIds
import translation.compose.clearAndSetSemantics
import resources.stringResource
import ui.buttons.TextButton
import ui.dls.theme.ButtonTheme

@Composable
fun ValleZoButton(
    uiState: ValleZoButtonUiState,
    handleUiEvent: (ValleZoEvent) -> Unit
) {
    // There is no else branch, so a state with enabled false emits no UI, which is different from
    // a disabled button.
    when {
        uiState.enabled -> Content(
            unseenProfilesCount = uiState.unseenProfilesCount,
            alpha = uiState.alpha,
            handleUiEvent = handleUiEvent
        )
    }
}

@Composable
private fun Content(
    unseenProfilesCount: Int,
    alpha: Float,
    handleUiEvent: (ValleZoEvent) -> Unit
) {
    BadgedButton(
        modifier = Modifier
            .alpha(alpha)
            .clearAndSetSemantics {
                // Clearing semantics makes this the only description screen readers hear: a count
                // of 3 picks the unseen-profiles text, while 0 or a negative count picks the plain
                // button label.
                contentDescription = when {
                    unseenProfilesCount > 0 -> translate(StyleIds.evreTraUnseenDescription)
                    else -> translate(StyleIds.evreTraButtonText)
                }
            },
        showBadge = unseenProfilesCount > 0,
        content = {
            TextButton(
                text = stringResource(StyleIds.evreTraButtonText),
                buttonTheme = ButtonTheme.buttonText,
                buttonSkin = ButtonTheme.buttonSkin,
                enabled = alpha != 0f,
                onClickListener = {
                    handleUiEvent(ValleZoEvent.OnButtonClicked)
                }
            )
        }
    )
}
