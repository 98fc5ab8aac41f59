/*
 * Defines the closed set of dialog states for the search-gender screen. Each state asks the given
 * factory for its own composable, so the factory picks how each state is drawn.
 */
package searchsettings.gender.view

import androidx.compose.runtime.Composable
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import dialogs.SearchGenderDialogContent
import dialogs.SearchGenderDialogFactory

sealed class SearchGenderDialog : SearchGenderDialogContent {
    object ErrorDialog : SearchGenderDialog() {
        @Composable
        override fun Composable(factory: SearchGenderDialogFactory): @Composable (onUiEvent: (event: SearchGenderUiEvent) -> Unit) -> Unit {
            // The returned lambda gets its event callback only later, when the caller invokes it
            // to draw the dialog.
            return factory.createErrorDialog(this)
        }
    }

    object NoDialog : SearchGenderDialog() {
        @Composable
        override fun Composable(factory: SearchGenderDialogFactory): @Composable (onUiEvent: (event: SearchGenderUiEvent) -> Unit) -> Unit {
            return factory.createNoDialog(this)
        }
    }
}
