/*
 * Picks which retry screen to render from the view model's purchase state, routing button events
 * back into the view model while idle.
 */
package retry.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.retry.inject.ObsaNexViewModel
import app.core.placeholder.PurchaseState

@Composable
fun ObsaNexScreen(viewModel: ObsaNexViewModel) {

    // Collected only while the lifecycle is at least started; each new state triggers
    // recomposition.
    val viewState by viewModel.loadingState.collectAsStateWithLifecycle()

    when(viewState) {
        PurchaseState.Idle -> {
            ObsaNexInitialScreenContent(
                handleUiEvent = { event -> viewModel.onEvent(event) }
            )
        }
        PurchaseState.Loading -> {
            ObsaNexLoadingScreenContent()
        }
    }
}
