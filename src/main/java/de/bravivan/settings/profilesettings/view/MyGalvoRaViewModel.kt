/*
 * Declares the contract the fragment relies on: state as a StateFlow, navigation as LiveData, and
 * entry points for events, tracking, load and refresh. Factory creates the concrete
 * MyGalvoRaViewModelImpl behind this type.
 */
package de.bravivan.settings.profilesettings.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import kotlinx.coroutines.flow.StateFlow
import core.android.lifecycle.ViewModelCreator
import gender.selection.GenderSettingsRouter

abstract class MyGalvoRaViewModel : ViewModel() {

    abstract val navigationEvents: LiveData<GenderSettingsRouter.Event>

    abstract val uiState: StateFlow<MyGalvoRaUiState>

    interface Factory : ViewModelCreator<MyGalvoRaViewModelImpl>

    abstract fun sendEvent(event: MyGalvoRaUiEvent)

    abstract fun trackScreenView()

    abstract fun load()

    abstract fun refresh()
}
