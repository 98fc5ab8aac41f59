package dialogs

import androidx.compose.runtime.Composable
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent

/**
 * A dialog state of the search gender screen that draws itself through the factory; the returned
 * composable reports the user's actions as SearchGenderUiEvent values.
 */
interface SearchGenderDialogContent {
    /**
     * The outer call picks a factory method. The caller then invokes the result with its event
     * handler.
     */
    @Composable
    fun Composable(factory: SearchGenderDialogFactory): @Composable (onUiEvent: (event: SearchGenderUiEvent) -> Unit) -> Unit
}
