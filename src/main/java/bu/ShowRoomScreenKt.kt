/*
 * Connects a ShowRoomViewModel to the stateless content. It collects uiState in a lifecycle-aware
 * way, applies the screen and content insets, and passes every UI event to viewModel.onEvent.
 */
package bu

import app.ui.modifier.applyContentInsets
import app.ui.modifier.applyScreenInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import paywall.showroom.injection.ShowRoomViewModel

@Composable
fun ShowRoomScreen(viewModel: ShowRoomViewModel) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    ShowRoomScreenContent(
        uiState = uiState,
        modifier = Modifier.applyScreenInsets().applyContentInsets(),
        handleUiEvent = { event -> viewModel.onEvent(event) }
    )
}
