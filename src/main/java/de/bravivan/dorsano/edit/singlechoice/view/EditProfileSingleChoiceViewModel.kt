/*
 * Holds the state of a screen that edits one single-choice profile element and saves it on
 * request. Four sources are combined into one UI state: the chosen key, a submitting flag, the
 * consent state and an error overlay. UI events arrive through onEvent. One-off navigation and
 * document actions go out through an unlimited channel that getEvents exposes. Saving calls the
 * save use case only when the chosen key differs from the stored one. Success records tracking and
 * navigates back, and failure shows an error overlay that can be retried or dismissed.
 */
package de.bravivan.dorsano.edit.singlechoice.view

import app.diversity.context.EditProfileViewModelAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.consent.ConsentStateResolver
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.model.SaveProfileException
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.core.domain.model.ConsentState
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiEvent
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.resources.ids9.StringIds
import app.util.nullIfBlank

class EditProfileSingleChoiceViewModel(
    private val consentInformationFactory: ConsentStateResolver,
    private val saveProfileElementUseCase: SaveProfileElementUseCase,
    private val translator: Translator,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val profileElementValue: ProfileElementValue,
    private val profileElement: ProfileElement,
    private val trackingOrigin: EditProfileElementTrackingOrigin
) : ViewModel() {
    private val overlayState: MutableStateFlow<EditProfileOverlayState> =
        MutableStateFlow(EditProfileOverlayState.NoOverlay)

    /**
     * A null stored value becomes an empty key, and saveAndClose compares against this fixed
     * starting value.
     */
    private val initialSelectedKey: String = profileElement.valueSingleChoice.orEmpty()

    /**
     * The resolver runs each time the combine upstream is collected again. That happens after
     * subscribers have been gone longer than the 5000 ms WhileSubscribed timeout.
     */
    private val consentState =
        flow { emit(consentInformationFactory.getConsentState(profileElementValue.identifier)) }
            .onEmpty { emit(ConsentState.NotRequired) }

    private val selectedKey = MutableStateFlow(initialSelectedKey)
    private val isSubmitting = MutableStateFlow(false)

    /**
     * An unlimited buffer means trySend does not fail for lack of capacity. receiveAsFlow hands
     * each action to only one collector, so actions sent before collection starts are kept, not
     * lost.
     */
    private val events = Channel<EditProfileViewModelAction>(Channel.UNLIMITED)
    private val eventFlow = events.receiveAsFlow()

    /**
     * Until combine emits, subscribers see this initial value, with consent shown as NotRequired
     * and nothing submitting.
     */
    val uiState = combine(selectedKey, isSubmitting, consentState, overlayState) { key, submitting, consent, overlay ->
            createUiState(key, consent, submitting, overlay)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            createUiState(initialSelectedKey, ConsentState.NotRequired, false, EditProfileOverlayState.NoOverlay)
        )

    fun onEvent(event: EditProfileSingleChoiceUiEvent) {
        when (event) {
            is EditProfileSingleChoiceUiEvent.OnItemSelected -> onItemSelected(event)
            is EditProfileSingleChoiceUiEvent.OnLinkClicked -> onLinkClicked(event.url)
            is EditProfileSingleChoiceUiEvent.SaveAndClose -> saveAndClose()
            is EditProfileSingleChoiceUiEvent.NavigateUp -> closeScreen()
            is EditProfileSingleChoiceUiEvent.DismissOverlay -> hideOverlay()
            is EditProfileSingleChoiceUiEvent.RetrySubmission -> retrySubmission()
        }
    }

    fun getEvents(): Flow<EditProfileViewModelAction> = eventFlow

    private fun onItemSelected(selected: EditProfileSingleChoiceUiEvent.OnItemSelected) {
        selectedKey.value = selected.selectedKey
    }

    private fun onLinkClicked(url: String) {
        events.trySend(EditProfileViewModelAction.OpenDocument(url))
    }

    /**
     * An error that is not a SaveProfileException, or one whose API message is null or blank,
     * falls back to the translated general error. In that case the status code is -1 unless the
     * exception carries one.
     */
    private fun showSubmissionError(result: Result.Error) {
        val saveProfileException = result.error as? SaveProfileException
        val errorMessage = saveProfileException?.apiError?.message.nullIfBlank()
            ?: translator.getTranslation(StringIds.core_common_general_error)
        val statusCode = saveProfileException?.statusCode ?: -1
        overlayState.value = EditProfileOverlayState.ShowSubmissionError(errorMessage, statusCode)
    }

    private fun onSubmitSuccess() {
        trackProfileElementEditedUseCase(trackingOrigin)
        closeScreen()
    }

    /**
     * The overlay is cleared first. saveAndClose then compares the current selection again, so a
     * retry after the user re-picks the original key just closes.
     */
    private fun retrySubmission() {
        hideOverlay()
        saveAndClose()
    }

    /**
     * The flag is cleared after either outcome, so after success it resets only once NavigateBack
     * has already been queued.
     */
    private fun submit(element: ProfileElement) {
        viewModelScope.launch {
            isSubmitting.value = true
            val result = saveProfileElementUseCase(element)
            when (result) {
                is Result.Success -> onSubmitSuccess()
                is Result.Error -> showSubmissionError(result)
            }
            isSubmitting.value = false
        }
    }

    /**
     * The comparison is by value: picking "b" and then the starting key "a" again closes the
     * screen without any save call.
     */
    private fun saveAndClose() {
        if (selectedKey.value != initialSelectedKey) {
            val updatedElement = profileElement.copy(valueSingleChoice = selectedKey.value)
            submit(updatedElement)
        } else {
            closeScreen()
        }
    }

    /**
     * The overlay is cleared so that no error overlay stays in the state while the navigation
     * action is delivered.
     */
    private fun closeScreen() {
        hideOverlay()
        events.trySend(EditProfileViewModelAction.NavigateBack)
    }

    private fun createUiState(
        selectedKey: String,
        consentState: ConsentState,
        isSubmitting: Boolean,
        overlayState: EditProfileOverlayState
    ): EditProfileSingleChoiceUiState {
        return EditProfileSingleChoiceUiState(
            title = profileElementValue.topic,
            selectedKey = selectedKey,
            consent = consentState,
            items = profileElementValue.translations.orEmpty(),
            submitting = isSubmitting,
            overlayState = overlayState
        )
    }

    private fun hideOverlay() {
        overlayState.value = EditProfileOverlayState.NoOverlay
    }
}
