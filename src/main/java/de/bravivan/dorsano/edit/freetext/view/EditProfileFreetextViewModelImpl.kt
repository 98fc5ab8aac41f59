/*
 * Runs a screen for editing one free-text profile answer. Typed text, a saving flag and an overlay
 * each live in a state flow, and the three are combined into one UI state, while navigation goes
 * out through a channel. onEvent is the only entry point. Saving trims the answer and compares it
 * to the original element: if it changed, it is saved, otherwise the screen simply navigates up. A
 * failed save shows an error overlay that can be retried or dismissed.
 */
package de.bravivan.dorsano.edit.freetext.view

import androidx.lifecycle.viewModelScope
import app.profile.consent.FreetextUiStateFactory
import app.resources.ids9.StringIds
import app.util.CommonUtils
import conversation.NavigationEvent2 as NavigationEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.model.SaveProfileException
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.core.domain.ProfileElementComparator
import de.bravivan.dorsano.edit.core.view.model.EditProfileFreeTextUiEvent
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState
import de.bravivan.dorsano.edit.freetext.view.model.tracking.EditAboutMeStatementScreenViewTrackingEvent
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import profile.tracking.OwnProfileSectionEditedEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EditProfileFreetextViewModelImpl(
    private val value: ProfileElementValue,
    private val element: ProfileElement,
    private val origin: EditProfileElementTrackingOrigin,
    private val uiStateFactory: FreetextUiStateFactory,
    private val profileElementComparator: ProfileElementComparator,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val saveProfileElement: SaveProfileElementUseCase,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator
) : EditProfileFreetextViewModel() {
    /**
     * Starts hidden, and only a failed save sets an error; dismissal, retry and navigation reset
     * it.
     */
    private val overlayStateFlow =
        MutableStateFlow<EditProfileOverlayState>(EditProfileOverlayState.NoOverlay)

    /**
     * Seeded with the stored text, or empty when there is none, so an untouched field matches the
     * original.
     */
    private val answerState = MutableStateFlow(getAnswerText())
    /**
     * True only while a save coroutine is running.
     */
    private val isLoadingState = MutableStateFlow(false)

    /**
     * Rebuilt whenever any of the three flows changes, and initialAnswer always stays the original
     * text. The seed mirrors the combined output with saving off and no overlay, so collectors get
     * a full state before combine first emits. WhileSubscribed(5000) keeps the upstream alive for
     * five seconds after the last collector leaves.
     */
    override val uiState: StateFlow<EditProfileFreetextUiState> =
        combine(
            answerState,
            isLoadingState,
            overlayStateFlow
        ) { answer, isLoading, overlayState ->
            uiStateFactory.createUiState(
                title = value.topic,
                topic = null,
                answer = answer,
                initialAnswer = getAnswerText(),
                approvalStatus = element.approvalStatus,
                maxAnswerLength = getMaxChars(),
                isSaving = isLoading,
                overlayState = overlayState
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            uiStateFactory.createUiState(
                title = value.topic,
                topic = null,
                answer = getAnswerText(),
                initialAnswer = getAnswerText(),
                approvalStatus = element.approvalStatus,
                maxAnswerLength = getMaxChars(),
                isSaving = false,
                overlayState = EditProfileOverlayState.NoOverlay
            )
        )

    /**
     * The unlimited buffer means trySend never fails for lack of space, and NavigateUp waits until
     * the view collects it.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.UNLIMITED)

    override val events = eventChannel.receiveAsFlow()

    private fun dismissOverlay() {
        overlayStateFlow.value = EditProfileOverlayState.NoOverlay
    }

    private fun getAnswerText() = element.valueFreetext.orEmpty()

    private fun getMaxChars() = value.maxChars

    /**
     * Uses the API message of a SaveProfileException when nullIfBlank keeps it, and otherwise the
     * translated generic text; the status code is -1 when the error is not that exception.
     */
    private fun showSubmissionError(error: Result.Error) {
        val exception = error.error as? SaveProfileException

        val errorMessage = CommonUtils.nullIfBlank(exception?.apiError?.message)
            ?: translator.getTranslation(StringIds.profile_edit_error_data_saving_generic)

        val statusCode = exception?.statusCode ?: -1

        // Without this, the screen would stay in its saving state after the failure.
        isLoadingState.value = false
        overlayStateFlow.value = EditProfileOverlayState.ShowSubmissionError(errorMessage, statusCode)
    }

    private fun onSaveSucceeded() {
        // Personal-statement origins are not reported through the edited-element use case.
        if (origin !is EditProfileElementTrackingOrigin.PersonalStatement) {
            trackProfileElementEditedUseCase.invoke(origin)
        }

        isLoadingState.value = false
        navigateBack()
    }

    private fun navigateBack() {
        dismissOverlay()
        eventChannel.trySend(NavigationEvent.NavigateUp)
    }

    private fun retrySubmission() {
        dismissOverlay()
        // Rebuilds from the current text and skips the length tracking already done by
        // submitAnswer.
        val element = this.element.copy(valueFreetext = answerState.value.trim())
        submitData(element)
    }

    private fun submitAnswer() {
        // The trimmed copy is what gets compared and saved, so "Hi " typed over "Hi" reaches the
        // comparator as "Hi".
        val element = this.element.copy(valueFreetext = answerState.value.trim())
        trackAnswerLengthChange(element, this.element)
        submitData(element)
    }

    private fun submitData(element: ProfileElement) {
        // Compares the untouched original with the candidate; when nothing changed, no save runs.
        if (profileElementComparator.valuesHaveChanged(this.element, element)) {
            // Set before launching so the UI shows saving while the suspending call is in flight.
            isLoadingState.value = true
            viewModelScope.launch {
                when (val result = saveProfileElement.invoke(element)) {
                    is Result.Success -> onSaveSucceeded()
                    is Result.Error -> showSubmissionError(result)
                }
            }
        } else {
            navigateBack()
        }
    }

    private fun trackAnswerLengthChange(
        element: ProfileElement,
        oldElement: ProfileElement?
    ) {
        // A missing value counts as 0; with original "Hi" and new " Hello ", it reports 5 and 2.
        val newAnswerLength = element.valueFreetext?.length ?: 0
        val oldAnswerLength = oldElement?.valueFreetext?.length ?: 0

        // Only the about-me statement is tracked; other free-text elements send nothing.
        if (element.id == ProfileElementId.ABOUT_ME_STATEMENT) {
            trackEvent.invoke(
                OwnProfileSectionEditedEvent(newAnswerLength, oldAnswerLength)
            )
        }
    }

    /**
     * Stores the raw text, since trimming happens only on submit.
     */
    private fun updateAnswer(answer: String) {
        answerState.value = answer
    }

    override fun onEvent(uiEvent: EditProfileFreeTextUiEvent) {
        when (uiEvent) {
            is EditProfileFreeTextUiEvent.UpdateAnswer -> updateAnswer(uiEvent.input)
            is EditProfileFreeTextUiEvent.NavigateUp -> navigateBack()
            is EditProfileFreeTextUiEvent.SaveAnswer -> submitAnswer()
            is EditProfileFreeTextUiEvent.RetrySubmission -> retrySubmission()
            is EditProfileFreeTextUiEvent.DismissOverlay -> dismissOverlay()
        }
    }

    /**
     * Only fires a screen-view event for the about-me statement; the element passed in is not
     * stored.
     */
    override fun setProfileElement(profileElement: ProfileElement) {
        if (profileElement.id == ProfileElementId.ABOUT_ME_STATEMENT) {
            trackEvent.invoke(EditAboutMeStatementScreenViewTrackingEvent)
        }
    }
}
