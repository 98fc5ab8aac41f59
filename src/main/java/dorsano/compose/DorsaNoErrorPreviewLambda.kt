/*
 * Previews DorsaNoError with an Error state of false and an empty list, and drops every UI event.
 */
package dorsano.compose

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.core.view.model.DorsaNoUiState

@Composable
internal fun renderErrorPreview() {
    DorsaNoError(
        uiState = DorsaNoUiState.Error(false, emptyList()),
        handleUiEvent = {}
    )
}
