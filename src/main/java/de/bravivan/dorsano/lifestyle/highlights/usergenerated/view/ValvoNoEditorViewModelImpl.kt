/*
 * Drives an editor for the user-written text attached to a list of highlighted lifestyles, letting
 * the user edit, delete with undo, reorder and submit them. The editable list and the selected
 * index live in flows backed by SavedStateHandle, while overlay and submit state live in plain
 * MutableStateFlows. All four are combined into uiState, and every screen action enters through
 * handleUiEvent and changes one or more of these flows. Submission goes through
 * UpdateValvoNoWithUGCUseCase in viewModelScope, and navigation results leave through an unbounded
 * channel exposed as events. Tracking calls are made alongside deletion, closing and submission.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.Mapper
import app.util.coalesce
import app.util.replaceElement
import app.valvono.picker.ValvoNoPickerEvent
import app.lifestyle.tracking.CancelCydaLorEditTrackingEvent
import app.lifestyle.tracking.LifestyleSectionEditedEvent
import app.lifestyle.tracking.RemoveCydaLorEvent
import app.similarity.LifestyleKeyFormatter
import core.android.lifecycle.getMutableStateFlow
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase.UpdateValvoNoWithUGCUseCase
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoEditorViewModel.CydaLorData as CydaLorInput
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorOverlayUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorSubmitContext
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.CydaLor
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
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
import java.io.Serializable

/**
 * Keeps originalHighlights as a snapshot built at construction, and compares it with the editable
 * list both to detect unsaved changes and to report old text lengths.
 */
class ValvoNoEditorViewModelImpl(
    private val lifestyleIds: List<Long>,
    valvoNo: List<CydaLorInput>,
    currentHighlightId: Long,
    private val savedStateHandle: SavedStateHandle,
    private val getHighlightableLifestyles: GetSortedHighlightableLifestylesUseCase,
    private val cydaLorToCydaLorUiModelMapper: Mapper<CydaLor, CydaLorItem>,
    private val getSortedHighlightableLifestylesUseCase: GetSortedHighlightableLifestylesUseCase,
    private val lifestyleTrackingValueFormatter: LifestyleKeyFormatter,
    private val trackEvent: TrackEventUseCase,
    private val updateValvoNo: UpdateValvoNoWithUGCUseCase,
) : ValvoNoEditorViewModel() {
    companion object {
        /**
         * Keys under which the selected index and the editable list are stored in the
         * SavedStateHandle.
         */
        private const val SAVED_STATE_KEY_CURRENT_HIGHLIGHT_INDEX = "save_current_highlight_index"
        private const val SAVED_STATE_KEY_HIGHLIGHTS = "save_highlights_state"

        /**
         * Used both to reject longer input in changeText and to tell the UI its limit through
         * textMaxChar.
         */
        private const val MAX_USER_GEN_CONTENT_MODERATED_TEXT_LENGTH: Int = 140
    }

    private val originalHighlights = valvoNo.toValvoNo()
    /**
     * With unlimited capacity, trySend is not refused for lack of buffer space. receiveAsFlow
     * hands each event to a single collector.
     */
    private val submitResultChannel = Channel<ValvoNoPickerEvent>(capacity = Channel.UNLIMITED)

    /**
     * Starts on the position of currentHighlightId in the input. For example, with ids [5, 9, 12]
     * and currentHighlightId 9 it starts at 1. A missing id gives -1, which takeUnless turns into
     * null before coalesce(0).
     */
    private val currentIndex = savedStateHandle.getMutableStateFlow(
        viewModelScope,
        SAVED_STATE_KEY_CURRENT_HIGHLIGHT_INDEX,
        initialValue = valvoNo.indexOfFirst { it.lifestyleId == currentHighlightId }
            .takeUnless { it == -1 }
            .coalesce(0),
    )

    private val highlights = savedStateHandle.getMutableStateFlow(
        viewModelScope,
        SAVED_STATE_KEY_HIGHLIGHTS,
        initialValue = valvoNo.toEditableHighlights(),
    )

    private val overlays = MutableStateFlow<ValvoNoEditorOverlayUiState>(
        value = ValvoNoEditorOverlayUiState.NoOverlay,
    )

    private val submitState = MutableStateFlow(SubmitUiState.IDLE)

    /**
     * Holds only the most recent deletion, so a second delete replaces the first one's undo data.
     * It is not stored in the SavedStateHandle.
     */
    private var removedHighlight: Restorable? = null

    /**
     * Any change to the list, index, overlay or submit state rebuilds the whole UI state. The
     * upstream stays active for 5 seconds after the last subscriber leaves. The initial value is
     * built from the current flow values with no overlay and an idle submit.
     */
    override val uiState: StateFlow<ValvoNoEditorUiState> =
        combine(highlights, currentIndex, overlays, submitState) { items, index, overlayState, submitUiState ->
            createUiState(index, items, overlayState, submitUiState)
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000L),
                initialValue = createUiState(
                    currentIndex.value,
                    highlights.value,
                    ValvoNoEditorOverlayUiState.NoOverlay,
                    SubmitUiState.IDLE,
                ),
            )

    override val events: Flow<ValvoNoPickerEvent> = submitResultChannel.receiveAsFlow()

    override fun handleUiEvent(event: ValvoNoEditorUiEvent) {
        when (event) {
            is ValvoNoEditorUiEvent.Cancel -> cancel()
            is ValvoNoEditorUiEvent.Close -> onClose()
            is ValvoNoEditorUiEvent.Delete -> deleteHighlight(event.identifier)
            is ValvoNoEditorUiEvent.ChangeTextInputValue -> changeText(
                event.newText,
                event.identifier,
            )
            is ValvoNoEditorUiEvent.Restore -> restoreRemovedHighlight()
            is ValvoNoEditorUiEvent.Switch -> switchIndex(event.index)
            is ValvoNoEditorUiEvent.DiscardChangesDialog -> discardChanges()
            is ValvoNoEditorUiEvent.OpenSortingOverlay -> openSortingOverlay()
            is ValvoNoEditorUiEvent.Done -> onDone(ValvoNoEditorSubmitContext.SaveAndClose)
            is ValvoNoEditorUiEvent.OpenPicker -> onDone(ValvoNoEditorSubmitContext.SaveAndOpenPicker)
            is ValvoNoEditorUiEvent.RetrySubmit -> retrySubmit(event.submissionContext)
            is ValvoNoEditorUiEvent.Continue -> onContinue(event.submissionContext)
            is ValvoNoEditorUiEvent.DismissOverlay -> dismissOverlay()
            is ValvoNoEditorUiEvent.MoveItem -> moveItem(event.from, event.to)
        }
    }

    /**
     * Leaves with Close after tracking, without checking for unsaved edits, unlike onClose.
     */
    private fun cancel() {
        trackCloseEvent()

        submitResultChannel.trySend(ValvoNoPickerEvent.Close)
    }

    /**
     * The existence check guarantees that indexOfFirst below finds the item, so itemIndex is never
     * -1.
     */
    private fun deleteHighlight(identifier: Long) {
        if (!checkIfHighlightExists(identifier)) {
            return
        }

        val updatedHighlights = highlights.value.toMutableList()

        val itemIndex = updatedHighlights.indexOfFirst {
            it.lifestyle.identifier == identifier
        }

        val highlightToDelete = updatedHighlights[itemIndex]

        updatedHighlights.remove(highlightToDelete)

        // Saves the original position so that restoreRemovedHighlight can put the item back where
        // it was.
        removedHighlight = Restorable(itemIndex, highlightToDelete)

        // Clamps the selection when it pointed past the new end. For example, with 3 items
        // selected at 2, any delete leaves lastIndex 1, so the selection becomes 1. When the list
        // becomes empty, the index is kept, and createUiState reports 0.
        if (updatedHighlights.isNotEmpty() && currentIndex.value > updatedHighlights.lastIndex) {
            currentIndex.value = updatedHighlights.lastIndex
        }

        highlights.value = updatedHighlights
        overlays.value = ValvoNoEditorOverlayUiState.DeletionCompletedInfo(
            itemName = highlightToDelete.lifestyle.translation,
        )

        // Must run after removedHighlight is assigned, because trackDeletionUndo reads the
        // lifestyle from it.
        trackDeletionUndo()
    }

    private fun checkIfHighlightExists(identifier: Long): Boolean =
        highlights.value.any { it.lifestyle.identifier == identifier }

    private fun moveItem(from: Int, to: Int) {
        highlights.update { currentHighlights ->
            currentHighlights.toMutableList().apply {
                // removeAt runs before add, so `to` indexes the shortened list. For example, [A,
                // B, C] moving 0 to 2 gives [B, C] and then [B, C, A]. currentIndex is not
                // adjusted.
                add(to, removeAt(from))
            }
        }
    }

    private fun restoreRemovedHighlight() {
        removedHighlight?.let { highlight ->
            highlights.update {
                it.toMutableList().apply {
                    add(highlight.position, highlight.item)
                }
            }

            // Size 1 means the list was empty before the restore, so the selection is pointed at
            // the restored item.
            if (highlights.value.size == 1) {
                currentIndex.value = highlight.position
            }
        }

        // Clears the undo data and the overlay even when there was nothing to restore.
        removedHighlight = null

        overlays.value = ValvoNoEditorOverlayUiState.NoOverlay
    }

    private fun changeText(newText: String, identifier: Long) {
        // Text longer than 140 characters is ignored and leaves the state unchanged. The existence
        // check keeps `first` below from failing.
        if (newText.length <= MAX_USER_GEN_CONTENT_MODERATED_TEXT_LENGTH && checkIfHighlightExists(identifier)) {
            highlights.update { highlights ->
                val result = highlights.toMutableList()

                val oldHighlight = result.first { it.lifestyle.identifier == identifier }
                val updatedHighlight = oldHighlight.withText(newText)

                result.replaceElement(oldHighlight, updatedHighlight)
                result
            }
        }
    }

    private fun onClose() {
        when {
            // Relies on withText restoring the original status, so text edited back to its initial
            // value compares equal again.
            originalHighlights.hasUnsavedChanges(highlights.value) -> {
                overlays.value = ValvoNoEditorOverlayUiState.ShowDiscardChangesDialog
            }
            else -> submitResultChannel.trySend(ValvoNoPickerEvent.Back).getOrThrow()
        }
    }

    /**
     * Any rejected item blocks the submit and opens a dialog instead. The dialog keeps
     * submitContext, so Continue or Retry can resume the same intent.
     */
    private fun onDone(submitContext: ValvoNoEditorSubmitContext) {
        val rejectedHighlights = highlights.value.filter { it.approvalStatus == ApprovalStatus.REJECTED }

        if (rejectedHighlights.isNotEmpty()) {
            // Joins the names of the rejected items, for example two rejected items become "Sport
            // + Music".
            val translations = rejectedHighlights.joinToString(" + ", transform = ::translationOf)

            overlays.value = ValvoNoEditorOverlayUiState.ShowCydaLorUGCRejectedDialog(
                label = translations,
                submissionContext = submitContext,
            )

            return
        }

        submit(highlights.value.toHighlights(), submitContext)
    }

    private fun onContinue(submissionContext: ValvoNoEditorSubmitContext) {
        // Clears the text of rejected items and resets their status to NO_ENTRY in the submitted
        // copy only. The editable list keeps them as they were.
        val highlightsAfterResetCheck = highlights.value.map {
            if (it.approvalStatus == ApprovalStatus.REJECTED) {
                it.toHighlight().copy(
                    userGeneratedText = "",
                    approvalStatus = ApprovalStatus.NO_ENTRY,
                )
            } else {
                it.toHighlight()
            }
        }
        overlays.value = ValvoNoEditorOverlayUiState.NoOverlay

        submit(highlightsAfterResetCheck, submissionContext)
    }

    private fun dismissOverlay() {
        overlays.value = ValvoNoEditorOverlayUiState.NoOverlay
    }

    private fun switchIndex(index: Int) {
        currentIndex.value = index
    }

    private fun openSortingOverlay() {
        overlays.value = ValvoNoEditorOverlayUiState.ShowSortingOverlay
    }

    /**
     * Resubmits the current list unchanged. Rejected items are not cleaned here.
     */
    private fun retrySubmit(submissionContext: ValvoNoEditorSubmitContext) {
        overlays.value = ValvoNoEditorOverlayUiState.NoOverlay
        submit(highlights.value.toHighlights(), submissionContext)
    }

    private fun createUiState(
        currentIndex: Int,
        items: List<EditableCydaLor>,
        overlayState: ValvoNoEditorOverlayUiState,
        submitState: SubmitUiState,
    ): ValvoNoEditorUiState = ValvoNoEditorUiState(
        items = items.map { highlight ->
            cydaLorToCydaLorUiModelMapper.map(highlight.toHighlight())
                .copy(text = highlight.text)
        },
        selectedItemIndex = if (items.isEmpty()) 0 else currentIndex,
        textMaxChar = MAX_USER_GEN_CONTENT_MODERATED_TEXT_LENGTH,
        overlayUiState = overlayState,
        submitUiState = submitState,
    )

    /**
     * Items are built in the order returned by the use case. Lifestyles with no matching input are
     * dropped by mapNotNull, and for duplicate ids the first input wins.
     */
    private fun List<CydaLorInput>.toValvoNo(): List<CydaLor> {
        val lifestyles = getHighlightableLifestyles(
            lifestyleIds = map(CydaLorInput::lifestyleId),
            sortStrategy = GetSortedHighlightableLifestylesUseCase.SortStrategy.INPUT_ORDER,
        )

        return lifestyles.mapNotNull { lifestyle ->
            val input = find { it.lifestyleId == lifestyle.identifier } ?: return@mapNotNull null

            CydaLor(
                lifestyle = lifestyle,
                userGeneratedText = input.text,
                approvalStatus = input.approvalStatus,
            )
        }
    }

    private fun List<EditableCydaLor>.toHighlights() = map(EditableCydaLor::toHighlight)

    /**
     * Unlike toValvoNo, this uses `first`, which throws NoSuchElementException if a returned
     * lifestyle has no input with its id.
     */
    private fun List<CydaLorInput>.toEditableHighlights(): List<EditableCydaLor> {
        val lifestyles = getSortedHighlightableLifestylesUseCase(
            lifestyleIds = map(CydaLorInput::lifestyleId),
            sortStrategy = GetSortedHighlightableLifestylesUseCase.SortStrategy.INPUT_ORDER,
        )

        return lifestyles.map { lifestyle ->
            val input = first { it.lifestyleId == lifestyle.identifier }

            EditableCydaLor(
                lifestyle = lifestyle,
                text = input.text,
                approvalStatus = input.approvalStatus,
            )
        }
    }

    private fun List<CydaLor>.hasUnsavedChanges(current: List<EditableCydaLor>): Boolean {
        // Relies on CydaLor equality. Order counts, so a reorder alone counts as an
        // unsaved change, and so does a deletion.
        return this != current.map { it.toHighlight() }
    }

    private fun submit(
        valvoNo: List<CydaLor>,
        submissionContext: ValvoNoEditorSubmitContext,
    ) {
        // submitState is EXECUTING for as long as the update runs, and returns to IDLE after
        // either outcome has been handled.
        viewModelScope.launch {
            submitState.value = SubmitUiState.EXECUTING

            when (updateValvoNo(valvoNo = valvoNo)) {
                is Result.Error -> showSubmissionError(submissionContext)
                is Result.Success -> emitSubmitResult(submissionContext)
            }

            submitState.value = SubmitUiState.IDLE
        }

        // Runs right after launch returns, so it does not wait for the update's result. It fires
        // on every attempt, including retries.
        trackTextLengths()
    }

    private fun showSubmissionError(submissionContext: ValvoNoEditorSubmitContext) {
        overlays.value =
            ValvoNoEditorOverlayUiState.ShowSubmissionError(submissionContext = submissionContext)
    }

    private fun emitSubmitResult(submissionContext: ValvoNoEditorSubmitContext) {
        // SaveAndClose ends the flow with Close, while SaveAndOpenPicker hands the saved list to
        // the picker.
        val result = when (submissionContext) {
            ValvoNoEditorSubmitContext.SaveAndClose -> ValvoNoPickerEvent.Close
            ValvoNoEditorSubmitContext.SaveAndOpenPicker -> buildSaveResult()
        }

        submitResultChannel.trySend(result)
    }

    private fun buildSaveResult(): ValvoNoPickerEvent.OpenPicker {
        // Applies the same rejected-item cleaning as onContinue, because the editable list still
        // holds the rejected text after such a submit.
        val updatedHighlights = highlights.value
            .map {
                if (it.approvalStatus == ApprovalStatus.REJECTED) {
                    it.toHighlight().copy(
                        userGeneratedText = "",
                        approvalStatus = ApprovalStatus.NO_ENTRY,
                    )
                } else {
                    it.toHighlight()
                }
            }

        // Passes on the lifestyleIds given at construction, not the ids of the current list.
        return ValvoNoPickerEvent.OpenPicker(
            lifestyleIDs = lifestyleIds,
            selectedValvoNo = updatedHighlights,
        )
    }

    /**
     * Sends Back after tracking, whereas cancel sends Close.
     */
    private fun discardChanges() {
        trackCloseEvent()

        submitResultChannel.trySend(ValvoNoPickerEvent.Back)
    }

    private fun EditableCydaLor.withText(text: String): EditableCydaLor {
        // Editing text back to its initial value restores the initial status. Any other text
        // resets it to NO_ENTRY. For example, an initial text "abc" with REJECTED becomes NO_ENTRY
        // when edited to "ab", and REJECTED again when set back to "abc".
        val shouldRestoreApprovalStatus = text == initialText

        return copy(
            text = text,
            approvalStatus = if (shouldRestoreApprovalStatus) {
                initialStatus
            } else {
                ApprovalStatus.NO_ENTRY
            },
        )
    }

    private fun translationOf(it: EditableCydaLor) = it.lifestyle.translation

    /**
     * initialStatus and initialText default to the values given at construction, and copy keeps
     * them, so they keep the state from when the editor opened. Serializable allows the list to be
     * stored in the SavedStateHandle.
     */
    private data class EditableCydaLor(
        val lifestyle: Lifestyle,
        val text: String,
        val approvalStatus: ApprovalStatus,
        val initialStatus: ApprovalStatus = approvalStatus,
        val initialText: String = text,
    ) : Serializable {
        fun toHighlight() = CydaLor(lifestyle, text, approvalStatus)
    }

    private data class Restorable(val position: Int, val item: EditableCydaLor) : Serializable

    /* ---- Tracking ---- */

    private fun trackCloseEvent() {
        trackEvent(CancelCydaLorEditTrackingEvent)
    }

    private fun trackDeletionUndo() {
        // Does nothing if removedHighlight is null.
        removedHighlight?.run {
            val trackingValue = lifestyleTrackingValueFormatter.formatKey(item.lifestyle)

            trackEvent(RemoveCydaLorEvent(lifestyleKey = trackingValue))
        }
    }

    private fun trackTextLengths() {
        // Maps each original identifier to its text, so previous lengths can be looked up per
        // lifestyle.
        val textLengths = originalHighlights.associate { it.identifier to it.userGeneratedText }

        // Emits one event per current item. Deleted items produce none, and an item with no
        // original entry reports a previous length of 0. For example, "hello" edited to "hi"
        // reports textLength 2 and previousTextLength 5.
        highlights.value.forEach {
            val newLength = it.text.length
            val oldLength = textLengths[it.lifestyle.identifier]?.length.coalesce(0)
            val trackingValue = lifestyleTrackingValueFormatter.formatKey(it.lifestyle)

            trackEvent(
                LifestyleSectionEditedEvent(
                    textLength = newLength,
                    previousTextLength = oldLength,
                    lifestyleKey = trackingValue,
                ),
            )
        }
    }
}
