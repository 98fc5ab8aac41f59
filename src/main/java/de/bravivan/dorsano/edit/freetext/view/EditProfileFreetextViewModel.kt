/*
 * Declares the abstract view model the fragment depends on. It exposes a state flow for rendering
 * and a flow of navigation events, accepts UI events through onEvent, and receives the profile
 * element through a setter.
 */
package de.bravivan.dorsano.edit.freetext.view

import androidx.lifecycle.ViewModel
import conversation.NavigationEvent2 as NavigationEvent
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.edit.core.view.model.EditProfileFreeTextUiEvent
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class EditProfileFreetextViewModel : ViewModel() {

    abstract val uiState: StateFlow<EditProfileFreetextUiState>
    abstract val events: Flow<NavigationEvent>

    abstract fun onEvent(event: EditProfileFreeTextUiEvent)
    abstract fun setProfileElement(profileElement: ProfileElement)

    /**
     * A fun interface, so it can be supplied as a lambda. It returns the concrete Impl type that
     * the fragment's viewModels call expects.
     */
    fun interface FreetextEditorPresenterFactory {
        fun create(
            profileValue: ProfileElementValue,
            profileElement: ProfileElement,
            trackingOrigin: EditProfileElementTrackingOrigin,
        ): EditProfileFreetextViewModelImpl
    }
}
