/*
 * Contract for the picker's view model. The screen reads state from a StateFlow, collects one-off
 * navigation events from a plain Flow, and sends user actions through onUiEvent.
 */
package app.dorsano.aboutme

import androidx.lifecycle.ViewModel
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerNavigationEvent
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerUiEvent
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerUiState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class ProfileQuestionPickerViewModel : ViewModel() {
    abstract val uiState: StateFlow<ProfileQuestionPickerUiState>
    abstract val navigationEvents: Flow<ProfileQuestionPickerNavigationEvent>
    abstract fun onUiEvent(uiEvent: ProfileQuestionPickerUiEvent)
}
