/*
 * Backs an edit screen for one multi-choice profile element, which may also carry free text. All
 * user input enters through onUiEvent, which toggles a set of selected keys, replaces the free
 * text, or asks to save, close, retry or dismiss. Four MutableStateFlows hold the editable state
 * and are combined into uiState through buildUiState. Saving compares the current values with
 * those captured from the element at construction: unchanged input just navigates up, while
 * changed input is saved in viewModelScope. On success the edit is tracked and the screen closes;
 * on failure an error overlay is shown.
 */
package de.bravivan.dorsano.edit.multichoice.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import conversation.NavigationEvent2 as NavigationEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.model.SaveProfileException
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.core.view.model.ReviewTagUiState
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiEvent
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiState
import de.bravivan.dorsano.edit.multichoice.view.model.FreetextState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import app.util.nullIfBlank
import app.resources.ids9.StringIds
import reviewtag.ReviewStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditProfileMultiChoiceViewModel(
    private val saveProfileElement: SaveProfileElementUseCase,
    private val translator: Translator,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val value: ProfileElementValue,
    private val element: ProfileElement,
    private val origin: EditProfileElementTrackingOrigin
) : ViewModel() {
    /**
     * Saved values, captured once and never changed; they are the baseline for change detection in
     * saveChanges and for the review tag in buildUiState.
     */
    private val selectedKeys = element.valueMultiChoice.orEmpty().toSet()
    private val approvalStatus = element.approvalStatus
    private val freetextValue = element.valueFreetext.nullIfBlank()

    private val overlayState = MutableStateFlow<EditProfileOverlayState>(EditProfileOverlayState.NoOverlay)
    private val selectedItems = MutableStateFlow(selectedKeys)
    private val freetext = MutableStateFlow(freetextValue)
    private val isSubmitting = MutableStateFlow(false)

    /**
     * combine reruns buildUiState whenever any of the four flows emits, and WhileSubscribed(5_000)
     * keeps that upstream active for five seconds after the last collector leaves. The initial
     * value is built from the same baseline, so the first frame matches the saved element.
     */
    val uiState: StateFlow<EditProfileMultiChoiceUiState> = combine(
        selectedItems,
        freetext,
        isSubmitting,
        overlayState
    ) { keys, freetextState, submitting, overlay ->
        buildUiState(keys, freetextState, submitting, overlay)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = buildUiState(selectedKeys, freetextValue, false, overlayState.value)
    )

    /**
     * With UNLIMITED capacity, trySend never fails for lack of space, so NavigateUp stays buffered
     * until the screen collects it; receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<NavigationEvent>(Channel.UNLIMITED)
    val navigationEvents: Flow<NavigationEvent> = events.receiveAsFlow()

    interface Factory {
        fun create(
            value: ProfileElementValue,
            element: ProfileElement,
            origin: EditProfileElementTrackingOrigin
        ): EditProfileMultiChoiceViewModel
    }

    private fun buildUiState(
        keys: Set<String>,
        freetext: String?,
        submitting: Boolean,
        overlay: EditProfileOverlayState,
    ): EditProfileMultiChoiceUiState = EditProfileMultiChoiceUiState(
        title = value.topic,
        selectedKeys = keys,
        items = value.translations.orEmpty(),
        freetextState = if (element.type == ProfileElementType.MULTI_CHOICE_WITH_FREETEXT) {
            FreetextState.WithFreetext(
                freetextValue = freetext,
                freetextMaxLength = value.maxChars,
                // The review tag only applies while the free text is still the saved one
                reviewTagState = when {
                    // For example, saved text "hi" with AWAITING_APPROVAL shows IN_REVIEW; typing
                    // "hi!" hides the tag, and typing "hi" again shows it again.
                    freetext != freetextValue -> ReviewTagUiState.DoNotShowReviewTag
                    approvalStatus == ApprovalStatus.AWAITING_APPROVAL -> ReviewTagUiState.ShowReviewTag(ReviewStatus.IN_REVIEW)
                    approvalStatus == ApprovalStatus.REJECTED -> ReviewTagUiState.ShowReviewTag(ReviewStatus.REJECTED)
                    else -> ReviewTagUiState.DoNotShowReviewTag
                }
            )
        } else {
            FreetextState.WithoutFreetext
        },
        submitting = submitting,
        overlayState = overlay
    )

    private fun clearOverlay() {
        // tryEmit on a MutableStateFlow always succeeds, so the overlay is replaced immediately.
        overlayState.tryEmit(EditProfileOverlayState.NoOverlay)
    }

    private fun saveChanges() {
        val selectedChoices = selectedItems.value
        val freeText = freetext.value

        // Set equality ignores selection order. Both sides of the free text comparison have passed
        // through nullIfBlank, so clearing text that was already blank counts as no change.
        val noChanges = selectedChoices == selectedKeys && freeText == freetextValue

        if (noChanges) {
            closeScreen()
        } else {
            // A null free text is saved as an empty string, and the set becomes a list in the
            // set's iteration order.
            val updatedElement = element.copy(
                valueMultiChoice = selectedChoices.toList(),
                valueFreetext = freeText.orEmpty()
            )
            submit(updatedElement)
        }
    }

    private fun retrySubmission() {
        // The overlay is cleared first, and saveChanges then reads the current flow values, so any
        // edits made while the error was shown are included.
        clearOverlay()
        saveChanges()
    }

    private fun closeScreen() {
        clearOverlay()
        events.trySend(NavigationEvent.NavigateUp)
    }

    private fun submit(element: ProfileElement) {
        // isSubmitting stays true for the whole save and is reset after either branch. On success,
        // NavigateUp has already been sent before the flag drops.
        viewModelScope.launch {
            isSubmitting.value = true

            when (val result = saveProfileElement(element)) {
                is Result.Success -> onSaveSuccess()
                is Result.Error -> showSubmissionError(result)
            }

            isSubmitting.value = false
        }
    }

    private fun onSaveSuccess() {
        trackProfileElementEditedUseCase(origin)
        closeScreen()
    }

    private fun showSubmissionError(result: Result.Error) {
        // The generic translated message is used when the error is not a SaveProfileException or
        // its API message is null or blank. The status code is -1 when no exception status is
        // available.
        val error = result.error as? SaveProfileException
        val message = error?.apiError?.message.nullIfBlank()
            ?: translator.getTranslation(StringIds.genericErrorMessage)
        val statusCode = error?.statusCode ?: -1
        overlayState.tryEmit(EditProfileOverlayState.ShowSubmissionError(message, statusCode))
    }

    private fun onFreetextChanged(event: EditProfileMultiChoiceUiEvent.OnFreetextChanged) {
        // Blank input is stored as null, matching how the saved baseline is normalized, so the
        // comparisons in saveChanges and buildUiState stay consistent.
        freetext.value = event.text.nullIfBlank()
    }

    private fun handleItemSelected(event: EditProfileMultiChoiceUiEvent.OnItemSelected) {
        // Toggles the key: a present key is removed and an absent key is added. update applies the
        // change atomically against the current set.
        selectedItems.update {
            if (it.contains(event.selectedKey)) {
                it - event.selectedKey
            } else {
                it + event.selectedKey
            }
        }
    }

    /**
     * Single entry point from the UI; each event kind maps to exactly one private handler.
     */
    fun onUiEvent(event: EditProfileMultiChoiceUiEvent) {
        when (event) {
            is EditProfileMultiChoiceUiEvent.OnItemSelected -> handleItemSelected(event)
            is EditProfileMultiChoiceUiEvent.OnFreetextChanged -> onFreetextChanged(event)
            is EditProfileMultiChoiceUiEvent.SaveAndClose -> saveChanges()
            is EditProfileMultiChoiceUiEvent.NavigateUp -> closeScreen()
            is EditProfileMultiChoiceUiEvent.RetrySubmission -> retrySubmission()
            is EditProfileMultiChoiceUiEvent.DismissOverlay -> clearOverlay()
        }
    }
}
