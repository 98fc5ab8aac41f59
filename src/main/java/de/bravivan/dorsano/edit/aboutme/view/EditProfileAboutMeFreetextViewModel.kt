package de.bravivan.dorsano.edit.aboutme.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.contract.domain.model.AboutMe
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository
import de.bravivan.dorsano.edit.aboutme.view.model.EditProfileAboutMeFreetextUiEvent
import de.bravivan.dorsano.freetext.view.model.EditProfileFreetextUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import saveresult.SaveResult

/**
 * The answer draft of one about me question: the activity shows [state], forwards the user's input
 * through [onEvent] and reacts to each save attempt through [saveResult].
 */
abstract class EditProfileAboutMeFreetextViewModel : ViewModel() {

    abstract val state: StateFlow<EditProfileFreetextUiState>
    /**
     * LiveData keeps the last value, so an observer that subscribes again, for example after a
     * configuration change, receives the previous save result again.
     */
    abstract val saveResult: LiveData<SaveResult>

    abstract fun onEvent(event: EditProfileAboutMeFreetextUiEvent)

    /** Returns the implementation, since the activity's viewModels needs the concrete class. */
    class Factory @Inject constructor(
        private val aboutMeQuestionsRepository: AboutMeQuestionsRepository,
    ) {
        // maxChars is passed on to the ui state unchanged. The approval status only sets the
        // initial review tag.
        fun create(aboutMe: AboutMe, approvalStatus: ApprovalStatus, maxChars: Int): EditProfileAboutMeFreetextViewModelImpl =
            EditProfileAboutMeFreetextViewModelImpl(aboutMe, approvalStatus, maxChars, aboutMeQuestionsRepository)
    }
}
