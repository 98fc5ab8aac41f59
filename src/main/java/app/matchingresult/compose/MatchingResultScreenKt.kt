/*
 * Entry point for the matching result screen: it passes the given state and event callback
 * unchanged to CoreMatchingResultScreen, which does all rendering.
 */
package app.matchingresult.compose

import androidx.compose.runtime.Composable
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent
import de.bravivan.soldafen.partner.view.model.MatchingResultUiState

@Composable
fun MatchingResultScreen(
    uiState: MatchingResultUiState,
    handleUiEvent: (MatchingResultUiEvent) -> Unit,
) {
    CoreMatchingResultScreen(
        uiState = uiState,
        handleUiEvent = handleUiEvent,
    )
}
