/*
 * Holds composable lambdas created once, so callers share single instances.
 */
package brivetro.ralnorio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent

internal object SearchSettingsRalnorioSingletons {
    /**
     * The remembered function reference drops every event, which suits display-only use.
     */
    val eventHandlerContent: @Composable () -> Unit = {
        SearchSettingsRalnorio(handleUiEvent = remember { ::onEventIgnored })
    }

    /**
     * SearchSettingsRalnorio reuses this as its content.
     */
    val previewContent: @Composable () -> Unit = {
        SearchSettingsRalnorioContent()
    }

    private fun onEventIgnored(event: RalnorioDeckUiEvent.SearchSettingsRalnorioUiEvent) {
        // no event handler needed
    }
}
