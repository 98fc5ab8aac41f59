/*
 * A view model that lets the user choose up to three lifestyles to highlight from an
 * alphabetically sorted list, then saves them. The selection is a list of CydaLorArg kept in
 * SavedStateHandle. Its flow feeds two things: uiStateFlow, which holds row models with selection
 * flags and positions, and selectedValvoNo, which holds domain highlights resolved against the
 * sorted lifestyles. UI events toggle rows, cancel, close the info box or submit. Submitting
 * tracks adds and removes, runs the update use case in viewModelScope, and reports the outcome as
 * a navigation event through the effects channel.
 */
package lifestyle.highlights.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import crash.reporting.Logger
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.view.model.CydaLorArg
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.ObserveValvoNoInfoBoxVisibilityUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.UpdateValvoNoInfoBoxVisibilityUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.UpdateValvoNoUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.model.AddCydaLorTrackingEvent
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.model.CancelButtonClickedTrackingEvent
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.model.EditCydaLorTrackingEvent
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.model.RemoveValvoNoTrackingEvent
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiEvent
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiState
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.lifestyle.highlights.view.compose.model.CydaLorUiModel
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.CydaLor
import editcontrols.ValvoNoNavigationEvent
import app.similarity.LifestyleKeyFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.mapping.Mapper
import app.resources.ids9.StringIds
import app.util.CommonUtils

class ValvoNoPickerViewModelImpl(
    private val getSortedHighlightableLifestylesUseCase: GetSortedHighlightableLifestylesUseCase,
    private val lifestyleToCydaLorUiModelMapper: Mapper<Lifestyle, CydaLorUiModel>,
    private val savedStateHandle: SavedStateHandle,
    private val selectedLifestyleIDs: List<Long>,
    private val preSelectedCydaLorArgs: List<CydaLorArg>,
    private val trackEventUseCase: TrackEventUseCase,
    private val updateValvoNoUseCase: UpdateValvoNoUseCase,
    private val lifestyleTrackingValueFormatter: LifestyleKeyFormatter,
    private val updateValvoNoInfoBoxVisibility: UpdateValvoNoInfoBoxVisibilityUseCase,
    observeValvoNoInfoBoxVisibility: ObserveValvoNoInfoBoxVisibilityUseCase,
    private val crashManager: Logger
) : ValvoNoPickerViewModel() {
    /**
     * Stays IDLE except while the coroutine in updateValvoNo is running, which sets it to
     * EXECUTING.
     */
    private val submitUiStateFlow = MutableStateFlow(SubmitUiState.IDLE)
    /**
     * The observe use case is invoked once, at construction, and its flow is combined into
     * uiStateFlow.
     */
    private val infoBoxVisibleFlow = observeValvoNoInfoBoxVisibility()
    /**
     * The channel is unlimited, so trySend does not fail for lack of capacity, and events wait
     * until the UI collects them.
     */
    private val submitResultChannel = Channel<ValvoNoNavigationEvent>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to one collector only, so a navigation event is consumed
     * once.
     */
    private val submitResultFlow = submitResultChannel.receiveAsFlow()

    /**
     * Resolved once at construction. Its alphabetical order is also the order of the picker rows.
     */
    private val sortedLifestyles = getSortedHighlightableLifestylesUseCase(
        lifestyleIds = selectedLifestyleIDs,
        sortStrategy = GetSortedHighlightableLifestylesUseCase.SortStrategy.ALPHABETICAL
    )

    /**
     * These are base row models without selection state; uiStateFlow copies them with isSelected
     * and position on every emission.
     */
    private val cydaLorUiModels = sortedLifestyles.map { lifestyle ->
        lifestyleToCydaLorUiModelMapper.map(lifestyle)
    }

    /**
     * These are the ids of all preselected args, not capped at the limit. They are the baseline
     * for deciding which ids are new and for add/remove tracking.
     */
    private val selectedIds = preSelectedCydaLorArgs.map { it.identifier }

    /**
     * The default applies only when the handle holds no value for the key. With five preselected
     * args, only the first three start selected; after recreation, the stored list is used
     * instead.
     */
    private val savedUiStateFlow = savedStateHandle.getStateFlow(SAVED_UI_STATE_KEY, preSelectedCydaLorArgs.take(SELECTED_LIFESTYLE_LIMIT))

    /**
     * Keeps the order of the saved list, which is the order of selection. It is started eagerly so
     * that .value is current when submitSelection reads it.
     */
    private val selectedValvoNo = savedUiStateFlow.map { cydaLorArgs ->
        cydaLorArgs.mapNotNull { highlight ->
            val lifestyle = sortedLifestyles.firstOrNull { it.identifier == highlight.identifier }
            if (lifestyle != null) {
                CydaLor(
                    lifestyle = lifestyle,
                    userGeneratedText = highlight.userGeneratedText,
                    approvalStatus = highlight.approvalStatus
                )
            } else {
                // A saved id with no matching lifestyle is logged and dropped from the submitted
                // highlights.
                logMissingLifestyle(highlight.identifier)
                null
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    private val uiStateFlow = combine(
        savedUiStateFlow,
        submitUiStateFlow,
        infoBoxVisibleFlow
    ) { valvoNoArgs, submitUiState, isInfoBoxVisible ->
        val selectedIds = valvoNoArgs.map { arg -> arg.identifier }
        // A position is the 1-based index in the saved list, or 0 when the row is unselected. With
        // a saved list of [9, 2], row 9 gets 1, row 2 gets 2 and every other row gets 0.
        val updatedValvoNo = cydaLorUiModels.map { uiModel ->
            uiModel.copy(
                isSelected = selectedIds.contains(uiModel.identifier),
                position = selectedIds.indexOf(uiModel.identifier) + 1
            )
        }

        // The title here uses the current saved ids, so it changes as soon as an id that was not
        // preselected is selected.
        ValvoNoPickerUiState(
            valvoNo = updatedValvoNo,
            submitTextRes = getTitleResourceId(selectedIds),
            submitUiState = submitUiState,
            isInfoBoxVisible = isInfoBoxVisible
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        createInitialUiState()
    )

    override val effects: Flow<ValvoNoNavigationEvent>
        get() = submitResultFlow

    override val uiState: StateFlow<ValvoNoPickerUiState>
        get() = uiStateFlow

    override fun onUiEvent(event: ValvoNoPickerUiEvent) {
        // Back and Cancel send the same cancel tracking event; they differ only in the navigation
        // event they send.
        when (event) {
            is ValvoNoPickerUiEvent.OnBack -> onCancel(ValvoNoNavigationEvent.BackEvent)
            is ValvoNoPickerUiEvent.OnCancel -> onCancel(ValvoNoNavigationEvent.CloseEvent)
            is ValvoNoPickerUiEvent.OnLifestyleClicked -> toggleLifestyle(event.lifestyleIdentifier)
            is ValvoNoPickerUiEvent.OnSubmit -> submitSelection()
            is ValvoNoPickerUiEvent.OnInfoBoxCloseClicked -> handleInfoBoxClosedEvent()
        }
    }

    /**
     * Reuses the text and status of a matching preselected arg, so deselecting and reselecting a
     * row keeps them. A new id gets empty text and NO_ENTRY.
     */
    private fun createHighlightArg(identifier: Long): CydaLorArg {
        val preSelectedHighlightArg = preSelectedCydaLorArgs.firstOrNull { it.identifier == identifier }
        val existingUserGeneratedText = preSelectedHighlightArg?.userGeneratedText.orEmpty()
        val existingStatus = preSelectedHighlightArg?.approvalStatus
            ?: ApprovalStatus.NO_ENTRY

        return CydaLorArg(
            identifier = identifier,
            userGeneratedText = existingUserGeneratedText,
            approvalStatus = existingStatus
        )
    }

    private fun toSubmitResult(highlights: List<CydaLor>): ValvoNoNavigationEvent {
        val selectedIds = highlights.map { it.identifier }
        // The editor receives all lifestyle ids and the submitted highlights. If no submitted id
        // is new, the picker closes instead.
        return findFirstNewHighlightId(selectedIds)?.let { newHighlightId ->
            ValvoNoNavigationEvent.OpenEditorEvent(
                lifestyleIds = selectedLifestyleIDs,
                highlights = highlights,
                preselectedId = newHighlightId
            )
        } ?: ValvoNoNavigationEvent.CloseEvent
    }

    private fun getLifestyleTrackingValue(lifestyle: Lifestyle): String = lifestyleTrackingValueFormatter.formatKey(lifestyle)

    /**
     * This returns the first of the given ids that was not preselected, in the order of the given
     * list. For [7, 2, 9] with preselected [9, 2], it returns 7. It returns null when every id was
     * preselected or the list is empty.
     */
    private fun findFirstNewHighlightId(lifestyleIds: List<Long>): Long? = lifestyleIds.subtract(selectedIds.toSet()).firstOrNull()

    /**
     * The info box starts visible and the row list starts empty until the combined flow emits.
     */
    private fun createInitialUiState() = ValvoNoPickerUiState(
        valvoNo = listOf(),
        submitTextRes = getTitleResourceId(selectedIds),
        isInfoBoxVisible = true
    )

    /**
     * Sorting the selected rows by position restores the selection order. Rows 2 and 9 with
     * positions 2 and 1 give [9, 2].
     */
    private fun getSelectedIdentifiers() = uiStateFlow
        .value
        .valvoNo
        .filter { it.isSelected }
        .sortedWith(PositionComparator())
        .map { it.identifier }

    /**
     * The title depends only on whether any of the given ids was not preselected. The initial
     * state passes the preselected ids themselves, so it starts with the "without preselected"
     * title.
     */
    private fun getTitleResourceId(identifiers: List<Long>) = if (findFirstNewHighlightId(identifiers) == null) {
        StringIds.titleWithoutPreselectedHighlight
    } else {
        StringIds.titleWithPreselectedHighlight
    }

    /**
     * The cancel is tracked before the navigation event is sent.
     */
    private fun onCancel(event: ValvoNoNavigationEvent) {
        val trackingEvent = CancelButtonClickedTrackingEvent
        trackEventUseCase(trackingEvent)

        submitResultChannel.trySend(event)
    }

    private fun handleInfoBoxClosedEvent() {
        // Closing the info box only updates the stored visibility; the UI picks up the change
        // through infoBoxVisibleFlow.
        viewModelScope.launch {
            updateValvoNoInfoBoxVisibility(visible = false)
        }
    }

    private fun submitSelection() {
        val identifiers = getSelectedIdentifiers()
        // Add and remove tracking happens before the update and does not depend on its result.
        trackAddRemoveEvents(identifiers)

        updateValvoNo(selectedValvoNo.value)
    }

    private fun logMissingLifestyle(identifier: Long) {
        val exception = IllegalArgumentException("Lifestyle not found for lifestyle highlight with id: $identifier")
        crashManager.logException(exception)
    }

    // Adds the lifestyle while below the limit and not yet selected, otherwise removes it
    private fun toggleLifestyle(identifier: Long) {
        val currentSavedUiState = savedUiStateFlow.value.toMutableList()
        // Once three rows are selected, clicking an unselected row goes to the else branch. There,
        // removeIf matches nothing and the same list is written back, so the click has no effect.
        val withinLimit = currentSavedUiState.size < SELECTED_LIFESTYLE_LIMIT
        if (withinLimit && currentSavedUiState.none { it.identifier == identifier }) {
            currentSavedUiState.add(createHighlightArg(identifier))
            // Writing back through SavedStateHandle emits the new list on savedUiStateFlow, which
            // drives both uiStateFlow and selectedValvoNo. It also lets the selection
            // survive process recreation.
            savedStateHandle[SAVED_UI_STATE_KEY] = currentSavedUiState
        } else {
            // Removing closes the gap in the list, so the positions of later rows shift down by
            // one.
            currentSavedUiState.removeIf { it.identifier == identifier }
            savedStateHandle[SAVED_UI_STATE_KEY] = currentSavedUiState
        }
    }

    /**
     * Added means selected but not preselected, and removed means the reverse. With preselected
     * [9, 2] and selected [2, 7], 7 counts as added and 9 as removed. Both sets are resolved to
     * lifestyles, formatted, and sent only when non-empty.
     */
    private fun trackAddRemoveEvents(identifiers: List<Long>) {
        val addedIds = getSortedHighlightableLifestylesUseCase(
            lifestyleIds = identifiers.subtract(selectedIds.toSet()).toList(),
            sortStrategy = GetSortedHighlightableLifestylesUseCase.SortStrategy.ALPHABETICAL
        )

        val addTrackingEvent = AddCydaLorTrackingEvent(addedIds.map { lifestyle -> getLifestyleTrackingValue(lifestyle) })

        val removedIds = getSortedHighlightableLifestylesUseCase(
            lifestyleIds = selectedIds.subtract(identifiers.toSet()).toList(),
            sortStrategy = GetSortedHighlightableLifestylesUseCase.SortStrategy.ALPHABETICAL
        )
        val removeTrackingEvent = RemoveValvoNoTrackingEvent(removedIds.map { lifestyle -> getLifestyleTrackingValue(lifestyle) })

        if (addTrackingEvent.targetIds.isNotEmpty()) {
            trackEventUseCase(addTrackingEvent)
        }

        if (removeTrackingEvent.targetIds.isNotEmpty()) {
            trackEventUseCase(removeTrackingEvent)
        }
    }

    /**
     * Compares the preselected ids in their given order with the current selection in selection
     * order, each formatted as tracking values.
     */
    private fun trackEditEvent() {
        val allPreSelectedLifestyleIds = getSortedHighlightableLifestylesUseCase(
            lifestyleIds = selectedIds,
            sortStrategy = GetSortedHighlightableLifestylesUseCase.SortStrategy.INPUT_ORDER
        ).map { lifestyle ->
            getLifestyleTrackingValue(lifestyle)
        }
        // Depends on uiStateFlow.value, so it reads the same row state as getSelectedIdentifiers
        // does at submit time.
        val allSelectedLifestyleIds = getSortedHighlightableLifestylesUseCase(
            lifestyleIds = getSelectedIdentifiers(),
            sortStrategy = GetSortedHighlightableLifestylesUseCase.SortStrategy.INPUT_ORDER
        ).map { lifestyle ->
            getLifestyleTrackingValue(lifestyle)
        }
        val editEvent = EditCydaLorTrackingEvent(allPreSelectedLifestyleIds, allSelectedLifestyleIds)

        trackEventUseCase(editEvent)
    }

    private fun updateValvoNo(selectedHighlights: List<CydaLor>) {
        viewModelScope.launch {
            // While this is EXECUTING, uiState reports the submit as in progress.
            submitUiStateFlow.value = SubmitUiState.EXECUTING

            val result = updateValvoNoUseCase(selectedHighlights)
            when (result) {
                is Result.Error -> CommonUtils.getDefaultInstance()
                is Result.Success -> trackEditEvent()
            }

            // On success, the result either opens the editor with the full lifestyle list and the
            // first newly added id preselected, or closes the picker if nothing was added.
            val submitResult = when (result) {
                is Result.Error -> ValvoNoNavigationEvent.ShowErrorEvent
                is Result.Success -> toSubmitResult(selectedHighlights)
            }

            // The submit state is reset to IDLE before the result is sent, so the UI is no longer
            // executing when it handles the navigation.
            submitUiStateFlow.value = SubmitUiState.IDLE
            submitResultChannel.trySend(submitResult)
        }
    }

    /**
     * Orders rows by ascending position; unselected rows have position 0 but are filtered out
     * before sorting.
     */
    private class PositionComparator : Comparator<CydaLorUiModel> {
        override fun compare(sh1: CydaLorUiModel, sh2: CydaLorUiModel): Int = sh1.position.compareTo(sh2.position)
    }

    private companion object {
        /**
         * This caps both the initial selection taken from the preselected args and the rows that
         * toggleLifestyle will add.
         */
        const val SELECTED_LIFESTYLE_LIMIT = 3
        /**
         * This key holds the list of selected CydaLorArg in SavedStateHandle.
         */
        const val SAVED_UI_STATE_KEY = "saved_ui_state"
    }
}
