/*
 * Public composable entry for the match profile screen. It passes the state, the scroll state and
 * the event callback unchanged to MatchProfileContent under that function's parameter names.
 */
package matchprofile.compose

import androidx.compose.runtime.Composable
import matchprofile.ui.compose.MatchProfileContent
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState

@Composable
fun MatchProfile(uiState: MatchProfileUiState, scrollState: MatchProfileScrollState, onUiEvent: (MatchProfileUiEvent) -> Unit) {
    MatchProfileContent(
        uiState = uiState,
        matchProfileScrollState = scrollState,
        handleUiEvent = onUiEvent
    )
}
