package app.yourchoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogUiState
import sytaro.view.YourChoiceDialogViewModel

/**
 * The dialog's screen: draws the view model's state and sends every UI event to it.
 */
@Composable
internal fun YourChoiceContent(viewModel: YourChoiceDialogViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so no state is drawn in the
    // background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Bound to a local so the smart cast works on the delegated property.
    when (val state = uiState) {
        is YourChoiceDialogUiState.Content -> YourChoiceDialogContent(
            content = state,
            handleUiEvent = viewModel::onUiEvent,
        )
    }
}
