/*
 * Holds two composable lambdas as fields of a single object, so each lambda instance is created
 * once: one draws the registration highlight text, the other renders RegistrationUserIntentScreen
 * with fixed sample state.
 */
package registration.userintent.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.network.auth.StringIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.authentication.registration.userintent.view.model.RegistrationUserIntentUiState
import de.bravivan.authentication.registration.userintent.view.model.TransitionState
import de.bravivan.authentication.registration.userintent.view.model.UserIntentUi
import de.bravivan.authentication.registration.userintent.view.model.UserIntentUiState
import ui.buttons.SelectionState
import androidx.compose.material3.Text

internal object ComposableSingletons {
    /**
     * Text from the registrationUserIntentHighlight resource, styled with f300Highlight in
     * SupportLightHighEmphasis.
     */
    val userIntentHighlightText = @Composable {
        Text(
            text = stringResource(StringIds.registrationUserIntentHighlight),
            style = DlsFont.f300Highlight(
                color = DlsColor.SupportLightHighEmphasis
            )
        )
    }

    val userIntentScreenPreview = @Composable {
        // Sample state: all three intents, CASUAL, SERIOUS and UNSURE, start INITIAL, interaction
        // is not blocked and the transition is ENTERING_BACKWARD; the empty trailing lambda makes
        // the screen's last callback do nothing.
        RegistrationUserIntentScreen(
            uiState = RegistrationUserIntentUiState(
                userIntentUiStates = listOf(
                    UserIntentUiState(
                        userIntent = UserIntentUi.CASUAL,
                        selectionState = SelectionState.INITIAL
                    ),
                    UserIntentUiState(
                        userIntent = UserIntentUi.SERIOUS,
                        selectionState = SelectionState.INITIAL
                    ),
                    UserIntentUiState(
                        userIntent = UserIntentUi.UNSURE,
                        selectionState = SelectionState.INITIAL
                    ),
                ),
                shouldInteractionBeBlocked = false,
                transitionState = TransitionState.ENTERING_BACKWARD
            )
        ) {}
    }
}
