/*
 * Wraps the shared second-level toolbar with status-bar padding and the main colour. Its
 * navigate-up action becomes a BackPressed event for the supplied handler.
 */
package vallezo.compose

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import app.navigation5.SecondLevelToolbarContent
import app.ui.theme.DlsColor
import de.bravivan.vallezo.view.model.ValleZoUiEvent

@Composable
internal fun Toolbar(onUiEvent: (ValleZoUiEvent) -> Unit = {}) {
    SecondLevelToolbarContent(modifier = Modifier
        .statusBarsPadding().semantics(mergeDescendants = false) {
            // A traversal index of 1 makes accessibility services reach the toolbar after sibling
            // nodes left at the default index of 0. mergeDescendants=false keeps its children
            // separately focusable.
            traversalIndex = 1.0f
        },
        onNavigateUp = { onUiEvent(ValleZoUiEvent.BackPressed) },
        containerColor = DlsColor.Main100)
}
