/*
 * Defines the contract the fragment depends on: a state flow it renders, a flow of navigation
 * events it forwards, and one method that takes every UI event.
 */
package de.bravivan.dorsano.edit.education.view

import androidx.lifecycle.ViewModel
import conversation.NavigationEvent2 as NavigationEvent
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.edit.education.view.model.EditProfileEducationUiEvent
import de.bravivan.dorsano.edit.education.view.model.EditProfileEducationUiState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class EditProfileEducationViewModel : ViewModel() {
    abstract fun handleUiEvent(event: EditProfileEducationUiEvent)
    abstract val uiState: StateFlow<EditProfileEducationUiState>
    abstract val events: Flow<NavigationEvent>

    interface Factory {
        // Takes a degree element and a title element, each with its value, and returns the
        // concrete implementation.
        fun createViewModel(
            degreeProfileElementValue: ProfileElementValue,
            degreeProfileElement: ProfileElement,
            titleProfileElementValue: ProfileElementValue,
            titleProfileElement: ProfileElement,
        ): EditProfileEducationViewModelImpl
    }
}
