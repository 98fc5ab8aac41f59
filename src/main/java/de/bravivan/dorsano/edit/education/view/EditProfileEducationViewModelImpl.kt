/*
 * Backs an edit screen for two single-choice profile elements, a degree and a title. The current
 * selections, a submitting flag and an overlay each live in their own state flow, and these are
 * combined into one UI state. On save, only the elements whose value changed are sent
 * concurrently. The coroutine then either tracks the edit and emits a navigate-up event, or shows
 * an error overlay from which the user can retry. All UI input enters through handleUiEvent.
 */
package de.bravivan.dorsano.edit.education.view

import androidx.lifecycle.viewModelScope
import conversation.NavigationEvent2 as NavigationEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.model.SaveProfileException
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.education.view.model.EditProfileEducationUiEvent
import de.bravivan.dorsano.edit.education.view.model.EditProfileEducationUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources.ids9.StringIds
import app.util.nullIfBlank

class EditProfileEducationViewModelImpl(
    private val initialDegreeValue: ProfileElementValue,
    private val degreeProfileElement: ProfileElement,
    private val initialTitleValue: ProfileElementValue,
    private val titleProfileElement: ProfileElement,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val saveProfileElement: SaveProfileElementUseCase,
    private val translator: Translator
) : EditProfileEducationViewModel() {

    private val overlayState: MutableStateFlow<EditProfileOverlayState> =
        MutableStateFlow(EditProfileOverlayState.NoOverlay)

    private val isSubmitting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Each selection starts from the element's stored choice, or an empty string when there is
     * none, and holds the key the user picked.
     */
    private val degreeSelection = MutableStateFlow(degreeProfileElement.valueSingleChoice ?: "")
    private val titleSelection = MutableStateFlow(titleProfileElement.valueSingleChoice ?: "")

    /**
     * An unlimited buffer means trySend does not fail for lack of capacity when no collector is
     * active yet.
     */
    private val _navigationChannel: Channel<NavigationEvent> = Channel(Channel.UNLIMITED)
    override val events: Flow<NavigationEvent> = _navigationChannel.receiveAsFlow()

    /**
     * This must stay below the selection, submitting and overlay flows, because calling uiState()
     * reads them during initialisation and they would not yet be set if declared later.
     */
    override val uiState: StateFlow<EditProfileEducationUiState> = uiState()

    /**
     * WhileSubscribed(5000) keeps the combine running for five seconds after the last collector
     * leaves. The initial value repeats the starting inputs, so collectors see a correct state
     * before the first combined emission.
     */
    private fun uiState() = combine(
        degreeSelection,
        titleSelection,
        isSubmitting,
        overlayState
    ) { degreeSelection, titleSelection, submitting, overlay ->
        buildUiState(degreeSelection, titleSelection, submitting, overlay)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = buildUiState(
            degreeProfileElement.valueSingleChoice ?: "",
            titleProfileElement.valueSingleChoice ?: "",
            isSubmitting = false,
            overlayState = EditProfileOverlayState.NoOverlay
        )
    )

    /**
     * Headers and item lists come only from the initial values and never change; only the selected
     * keys, loading flag and overlay vary between states.
     */
    private fun buildUiState(degreeSelection: String, titleSelection: String, isSubmitting: Boolean, overlayState: EditProfileOverlayState) =
        EditProfileEducationUiState(
            initialDegreeValue.topic,
            initialDegreeValue.translations.orEmpty(),
            titleHeader = initialTitleValue.topic,
            selectedDegreeKey = degreeSelection,
            titleItems = initialTitleValue.translations.orEmpty(),
            selectedTitleKey = titleSelection,
            isLoading = isSubmitting,
            overlayState = overlayState
        )

    private fun clearOverlay() {
        overlayState.value = EditProfileOverlayState.NoOverlay
    }

    /**
     * A SaveProfileException with a non-blank API message shows that message with its status code.
     * Any other error, or a blank message, falls back to the translated generic error, and the
     * status becomes -1 when the error is not a SaveProfileException.
     */
    private fun showSubmissionError(submissionError: Result.Error) {
        isSubmitting.value = false

        val error = submissionError.error
        val saveException = error as? SaveProfileException
        val exceptionApiErrorMessage = saveException?.apiError?.message
        val errorMessage = exceptionApiErrorMessage.nullIfBlank()
            ?: translator.getTranslation(StringIds.genericError)

        val statusCode = saveException?.statusCode ?: -1

        overlayState.value = EditProfileOverlayState.ShowSubmissionError(
            errorMessage,
            statusCode
        )
    }

    /**
     * The overlay is cleared first so the error is not visible while the new attempt runs.
     */
    private fun retrySubmit() {
        clearOverlay()
        submitAndClose()
    }

    // Saves only the changed elements, in parallel, and closes when all succeeded
    private fun submitAndClose() {
        val trackingOrigin = EditProfileElementTrackingOrigin.FactFile("educationLevel")
        // The selections are read before launching, so changes made while the saves are in flight
        // do not alter this submission.
        val degreeSelectionValue = degreeSelection.value
        val titleSelectionValue = titleSelection.value
        viewModelScope.launch {
            isSubmitting.value = true

            val savePromises = mutableListOf<Deferred<Result<Unit>>>()
            // Changes are judged against the element as passed in at construction, not against the
            // last successful save.
            if (degreeProfileElement.valueSingleChoice != degreeSelectionValue) {
                val saveDegree = degreeProfileElement.copy(valueSingleChoice = degreeSelectionValue)
                val savePromise = async {
                    saveProfileElement(saveDegree)
                }
                savePromises.add(savePromise)
            }

            if (titleProfileElement.valueSingleChoice != titleSelectionValue) {
                val saveTitle = titleProfileElement.copy(valueSingleChoice = titleSelectionValue)

                val savePromise = async {
                    saveProfileElement(saveTitle)
                }
                savePromises.add(savePromise)
            }

            // If neither selection changed, the list is empty, awaitAll returns no results,
            // errorResult is null, and the screen tracks and closes without saving anything.
            val results = savePromises.awaitAll()
            // With both saves failing, only the first error in list order, the degree's, is shown.
            val errorResult = results.filterIsInstance<Result.Error>().firstOrNull()
            if (errorResult == null) {
                // Tracking happens only when every started save succeeded.
                trackProfileElementEditedUseCase(trackingOrigin)
                navigateUp()
            } else {
                showSubmissionError(errorResult)
                isSubmitting.value = false
            }
        }
    }

    /**
     * Setting the same key again emits nothing, since a StateFlow skips values equal to its
     * current one.
     */
    private fun updateSelection(selection: MutableStateFlow<String>, selectedKey: String) {
        selection.update {
            selectedKey
        }
    }

    /**
     * Clearing the overlay first keeps an error overlay from remaining in the state after leaving.
     */
    private fun navigateUp() {
        clearOverlay()
        _navigationChannel.trySend(NavigationEvent.NavigateUp)
    }

    override fun handleUiEvent(event: EditProfileEducationUiEvent) {
        when (event) {
            is EditProfileEducationUiEvent.UpdateSelectedDegree -> updateSelection(
                degreeSelection,
                event.selectedKey
            )

            is EditProfileEducationUiEvent.UpdateSelectedTitle -> updateSelection(
                titleSelection,
                event.selectedKey
            )

            is EditProfileEducationUiEvent.SaveAndClose -> submitAndClose()
            is EditProfileEducationUiEvent.NavigateUp -> navigateUp()
            is EditProfileEducationUiEvent.OnRetryClicked -> retrySubmit()
            is EditProfileEducationUiEvent.DismissOverlay -> clearOverlay()
        }
    }
}
