/*
 * Renders the dialog content and passes each UI event to the view model's onUiEvent.
 */
package HB

import androidx.compose.runtime.Composable
import store.setters.ShowRoomDialogViewModel

@Composable
fun ShowRoomDialogScreen(viewModel: ShowRoomDialogViewModel) {
    ShowRoomDialogContent(handleUiEvent = { viewModel.onUiEvent(it) })
}
