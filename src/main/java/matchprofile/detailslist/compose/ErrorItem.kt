/*
 * Adapts the error card to the screen's event handler, turning its retry click into a single
 * OnErrorTryAgainClicked event for the caller.
 */
package matchprofile.detailslist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent

@Composable
fun ErrorItem(
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    ErrorItemContent(modifier, onErrorTryAgainClicked = {
        handleUiEvent(MatchProfileUiEvent.OnErrorTryAgainClicked)
    }
    )
}
