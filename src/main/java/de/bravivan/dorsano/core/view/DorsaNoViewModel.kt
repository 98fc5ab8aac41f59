/*
 * Declares what a screen's view model must provide: state as a StateFlow that always holds a
 * current value, navigation as a separate event Flow, and action handling through handleUIEvent.
 */
package de.bravivan.dorsano.core.view

import androidx.lifecycle.ViewModel
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import editprofile.navigation.ProfileEditNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class DorsaNoViewModel : ViewModel() {
    abstract val uiState: StateFlow<DorsaNoUiState>
    abstract val events: Flow<ProfileEditNavigation>

    abstract fun refresh()
    /**
     * Single entry point for every DorsaNoAction.
     */
    abstract fun handleUIEvent(action: DorsaNoAction)
}
