/*
 * Renders the unlock-profile dialog from its UI state inside the app's design-system theme. A
 * full-width Scaffold takes its inner padding and passes it as a modifier to one child chosen by
 * state: the interactive content or the success animation. Events from either child go straight to
 * uiEventHandler, and the screen keeps no state of its own.
 */
package syrafen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.notification.strings.DrawableIds
import app.ui.theme.ProvideDlsTheme
import de.bravivan.syrafen.core.view.model.UnlockProfileUiEvent
import de.bravivan.syrafen.core.view.model.UnlockProfileUiState

@Composable
fun UnlockProfileDialogScreen(
    uiState: UnlockProfileUiState,
    uiEventHandler: (UnlockProfileUiEvent) -> Unit
) {
    ProvideDlsTheme {
        // The background color and the child are both chosen from the same state check, so they
        // switch together when the state becomes UnlockProfileSuccessContent.
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            containerColor = colorResource(
                id = if (uiState is UnlockProfileUiState.Content) DrawableIds.contentTitle else DrawableIds.dialogTitle
            )
        ) { paddingValues ->
            val modifier = Modifier.padding(paddingValues = paddingValues)

            when (uiState) {
                is UnlockProfileUiState.Content -> {
                    UnlockProfileDialogContent(
                        uiState = uiState,
                        uiEventHandler = uiEventHandler,
                        modifier = modifier
                    )
                }
                is UnlockProfileUiState.UnlockProfileSuccessContent ->
                    UnlockProfileSuccess(uiEventHandler = uiEventHandler, modifier = modifier)
            }
        }
    }
}
