/*
 * Passes the profile UI state, scroll state and event handler unchanged to MatchProfileContent,
 * adding no layout, state or logic of its own.
 */
package vallezo.compose

import androidx.compose.runtime.Composable
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import matchprofile.ui.compose.MatchProfileContent

@Composable
internal fun ProfileCardContent(
    uiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    MatchProfileContent(uiState, matchProfileScrollState, handleUiEvent)
}
