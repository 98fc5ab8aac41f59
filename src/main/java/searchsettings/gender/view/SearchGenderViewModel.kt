/*
 * Abstract contract the search-gender screen talks to. It exposes navigation as LiveData and
 * screen state as a StateFlow, and takes loading requests and UI events as calls.
 */
package searchsettings.gender.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderNavigationEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiState
import kotlinx.coroutines.flow.StateFlow

abstract class SearchGenderViewModel : ViewModel() {

    abstract fun getNavigationEvents(): LiveData<SearchGenderNavigationEvent>
    abstract fun getUiState(): StateFlow<SearchGenderUiState>

    /**
     * Kept apart from onUiEvent, so the screen starts loading explicitly rather than through an
     * event.
     */
    abstract fun loadSearchGenders()
    abstract fun onUiEvent(uiEvent: SearchGenderUiEvent)

}
