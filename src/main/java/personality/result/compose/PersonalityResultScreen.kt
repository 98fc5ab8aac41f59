/*
 * Public entry point that passes the state and event handler unchanged to
 * CorePersonalityResultScreen, adding nothing of its own.
 */
package personality.result.compose

import androidx.compose.runtime.Composable
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent
import de.bravivan.soldafen.user.view.model.PersonalityResultUiState

@Composable
fun PersonalityResultScreen(
    uiState: PersonalityResultUiState,
    handleUiEvent: (PersonalityResultUiEvent) -> Unit
) {
    CorePersonalityResultScreen(
        uiState = uiState,
        handleUiEvent = handleUiEvent,
    )
}
