/*
 * Edits one about-me answer seeded from the assisted EditableAboutMe. The text, a saving flag and
 * an error overlay each live in a MutableStateFlow, combined through FreetextUiStateFactory into
 * freetextUiState. Saving sends the current text to the save use case in viewModelScope. Success
 * tracks the edit and emits NavigateUp, while failure shows an error overlay that RetrySubmission
 * clears before saving again.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.resources.ids9.StringIds
import app.util.nullIfBlank
import conversation.NavigationEvent2 as NavigationEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerException
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.edit.aboutme.editor.view.model.EditProfileQuestionUiEvent
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import app.profile.consent.FreetextUiStateFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EditProfileQuestionViewModelImpl @AssistedInject constructor(
    @Assisted private val aboutMe: EditableAboutMe,
    private val saveAboutMeAnswerUseCase: SaveAboutMeAnswerUseCase,
    private val uiStateFactory: FreetextUiStateFactory,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val translator: Translator
) : EditProfileQuestionViewModel() {
    /**
     * With unlimited capacity, trySend does not fail for lack of space, so a NavigateUp sent while
     * nobody collects is kept until the view collects it.
     */
    private val navigationEventFlow = Channel<NavigationEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow gives each event to a single collector and does not replay it to later
     * collectors, unlike a StateFlow.
     */
    private val navigationEvents = navigationEventFlow.receiveAsFlow()
    override val uiState: Flow<NavigationEvent>
        get() = navigationEvents

    /**
     * A null answer becomes an empty string, which is both the starting text and the baseline
     * handed to the factory.
     */
    private val initialAnswer = aboutMe.answer.orEmpty()
    private val approvalStatus = aboutMe.resolveApprovalStatus()
    /**
     * Translated once at construction and reused for every emitted state.
     */
    private val title = translator.getTranslation(StringIds.editProfileQuestionTitle)

    private val overlayState = MutableStateFlow<EditProfileOverlayState>(EditProfileOverlayState.NoOverlay)

    private val answerInput = MutableStateFlow(initialAnswer)
    /**
     * The combined state below is rebuilt whenever any of these three flows changes. It stays
     * active for 5 seconds after the last subscriber leaves and starts from the seeded values.
     */
    private val isSaving = MutableStateFlow(false)

    // 500 is the maximum answer length
    override val freetextUiState: StateFlow<EditProfileFreetextUiState> =
        combine(answerInput, isSaving, overlayState) { answer, isSaving, overlayState ->
            uiStateFactory.createUiState(
                title = title,
                topic = aboutMe.topic,
                answer = answer,
                initialAnswer = initialAnswer,
                approvalStatus = approvalStatus,
                maxAnswerLength = 500,
                isSaving = isSaving,
                overlayState = overlayState
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = uiStateFactory.createUiState(
                title = title,
                topic = aboutMe.topic,
                answer = initialAnswer,
                initialAnswer = initialAnswer,
                approvalStatus = approvalStatus,
                maxAnswerLength = 500,
                isSaving = false,
                overlayState = EditProfileOverlayState.NoOverlay
            )
        )

    private fun setAnswer(input: String) {
        answerInput.value = input
    }

    /**
     * The answer is read when the save starts, so text typed while the request runs is not part of
     * this save.
     */
    private fun saveAnswer() {
        isSaving.value = true
        val answerModel = AboutMeAnswer(answer = answerInput.value, questionId = aboutMe.id)
        viewModelScope.launch {
            // The Result from the use case picks the branch: Success leaves the screen and Error
            // shows the overlay.
            when (val result = saveAboutMeAnswerUseCase(answerModel)) {
                is Result.Success -> onSaveSuccess()
                is Result.Error -> showSubmissionError(result)
            }
        }
    }

    /**
     * Tracking runs before navigation, and navigateUp also clears any overlay; the saving flag is
     * dropped last.
     */
    private fun onSaveSuccess() {
        trackProfileElementEditedUseCase(EditProfileElementTrackingOrigin.ProfileQuestions)
        navigateUp()
        isSaving.value = false
    }

    /**
     * The overlay is cleared first, then the current text is submitted again.
     */
    private fun retrySubmission() {
        clearOverlay()
        saveAnswer()
    }

    /**
     * Only an AboutMeAnswerException contributes details. For example, a message of "  " with
     * statusCode 409 gives the generic translated message with 409, and any other error type gives
     * the generic message with -1.
     */
    private fun showSubmissionError(error: Result.Error) {
        val exception = error.error as? AboutMeAnswerException
        val errorMessage = exception?.message?.nullIfBlank() ?: translator.getTranslation(StringIds.genericErrorMessage)
        val statusCode = exception?.statusCode ?: -1

        isSaving.value = false
        overlayState.value = EditProfileOverlayState.ShowSubmissionError(
            errorMessage = errorMessage,
            statusCode = statusCode
        )
    }

    private fun clearOverlay() {
        overlayState.value = EditProfileOverlayState.NoOverlay
    }

    /**
     * Serves both explicit back navigation and a successful save, clearing the overlay before the
     * event is sent.
     */
    private fun navigateUp() {
        clearOverlay()
        navigationEventFlow.trySend(NavigationEvent.NavigateUp)
    }

    /**
     * A missing approval status falls back to NO_ENTRY.
     */
    private fun EditableAboutMe.resolveApprovalStatus() = approvalStatus ?: ApprovalStatus.NO_ENTRY

    /**
     * Single entry point for view actions. The when covers every case of the sealed event type, so
     * a new event needs a branch here.
     */
    override fun onEvent(event: EditProfileQuestionUiEvent) {
        when (event) {
            is EditProfileQuestionUiEvent.SaveAnswer -> saveAnswer()
            is EditProfileQuestionUiEvent.UpdateAnswer -> setAnswer(event.input)
            is EditProfileQuestionUiEvent.NavigateUp -> navigateUp()
            is EditProfileQuestionUiEvent.RetrySubmission -> retrySubmission()
            is EditProfileQuestionUiEvent.DismissOverlay -> clearOverlay()
        }
    }
}
