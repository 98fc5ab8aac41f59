/*
 * Builds the suggestion screen as a Scaffold. Its top bar shows the state's title and turns
 * up-navigation into an OnBack event. Its body is handed to SuggestionSubmitContent with the same
 * state and event handler.
 */
package app.suggestions.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation5.SecondLevelToolbarContent
import de.bravivan.ixdelin.suggestions.model.SuggestionUiEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionUiState

@Composable
public fun SuggestionScreen(modifier: Modifier = Modifier, uiState: SuggestionUiState, uiEventHandler: (SuggestionUiEvent) -> Unit) {
    // The content padding from the top bar and system-bar insets goes into a fresh Modifier, so
    // the caller's modifier applies only to the Scaffold and is not repeated on the body.
    Scaffold(
        modifier = modifier,
        topBar = {
            SecondLevelToolbarContent(
                title = uiState.titleText,
                onNavigateUp = { uiEventHandler(SuggestionUiEvent.OnBack) }
            )
        },
        contentWindowInsets = WindowInsets.systemBars
    ) { contentPadding ->
        SuggestionSubmitContent(
            uiState = uiState,
            modifier = Modifier.padding(contentPadding),
            uiEventHandler = uiEventHandler
        )
    }
}
