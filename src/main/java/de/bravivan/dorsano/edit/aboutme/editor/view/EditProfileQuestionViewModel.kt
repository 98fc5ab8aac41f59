/*
 * Contract for the profile question editor screen: the view collects navigation and form state
 * from the two flows and reports every user action through onEvent.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view

import androidx.lifecycle.ViewModel
import conversation.NavigationEvent2 as NavigationEvent
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.edit.aboutme.editor.view.model.EditProfileQuestionUiEvent
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class EditProfileQuestionViewModel: ViewModel() {
    /**
     * Carries navigation events rather than form state; the form itself comes from
     * freetextUiState.
     */
    abstract val uiState: Flow<NavigationEvent>
    abstract val freetextUiState: StateFlow<EditProfileFreetextUiState>

    abstract fun onEvent(event: EditProfileQuestionUiEvent)

    interface Factory {
        fun create(aboutMe: EditableAboutMe): EditProfileQuestionViewModelImpl
    }
}
