package settings.profile.viewmodel

import androidx.lifecycle.ViewModel
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import settings.navigation.SettingsNavigationEvent

/**
 * Contract of the profile settings screen: uiState drives rendering, events carry one-shot
 * navigation, handleUiEvent takes user input and fragment results.
 */
abstract class ProfileSettingsViewModel : ViewModel() {
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    abstract val uiState: StateFlow<ProfileSettingsUiState>
    /**
     * A plain Flow declares no current value; each item is one navigation event.
     */
    abstract val events: Flow<SettingsNavigationEvent>
    abstract fun handleUiEvent(event: ProfileSettingsUiEvent)
}
