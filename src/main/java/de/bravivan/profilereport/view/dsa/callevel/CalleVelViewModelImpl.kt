/*
 * Backs the reason-selection screen. Three mutable flows hold the categories, the selected reason
 * and a loading flag, and the mapper combines them into one UI state. Navigation events go through
 * an unlimited channel instead. loadReasons fetches the categories and may preselect a reason by
 * name. UI events change the selection, submit it as a result event, dismiss the screen or reload.
 * Selection lookups only succeed once the categories have been loaded.
 */
package de.bravivan.profilereport.view.dsa.callevel

import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.GetViolationCategoriesUseCase
import de.bravivan.profilereport.domain.model.ReportingReason
import de.bravivan.profilereport.domain.model.ViolationCategory
import de.bravivan.profilereport.view.dsa.callevel.model.CalleVelUiEvent
import de.bravivan.profilereport.view.dsa.callevel.model.CalleVelUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import callevel.mapping.CalleVelStateMapper
import reporting.reason.navigation.ReportingReasonEvent
import reportprofile.ui.ReportingCalleVelResult

class CalleVelViewModelImpl(
    private val getViolationCategories: GetViolationCategoriesUseCase,
    private val uiStateFactory: CalleVelStateMapper,
) : CalleVelViewModel() {

    private val selectedReasonInternal = MutableStateFlow<ReportingReason?>(null)
    private var violationCategoriesInternal = MutableStateFlow<List<ViolationCategory>>(emptyList())
    private val isLoadingInternal = MutableStateFlow(false)

    /**
     * All three sources start with values, so the mapper runs as soon as someone subscribes.
     * Loading is shown only until that first value. The upstream stays active for 5 seconds after
     * the last subscriber leaves, so a quick resubscribe does not restart it.
     */
    override val uiState = combine(
        violationCategoriesInternal,
        selectedReasonInternal,
        isLoadingInternal
    ) { categories, selectedReason, isLoading ->
        uiStateFactory.buildUiState(
            categories,
            selectedReason,
            isLoading = isLoading,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = CalleVelUiState.Loading,
    )

    /**
     * With unlimited capacity, trySend does not fail for lack of space. Events wait until
     * collected, and receiveAsFlow hands each one to a single collector.
     */
    private val eventsInternal = Channel<ReportingReasonEvent>(Channel.UNLIMITED)

    override val events: Flow<ReportingReasonEvent> = eventsInternal.receiveAsFlow()

    /**
     * Searches the reasons of every category and returns the first whose name matches. It returns
     * null while the list is still empty, for example before the first load succeeds.
     */
    private fun findReason(name: String?): ReportingReason? {
        return violationCategoriesInternal.value.flatMap { it.reasons }.find { it.name == name }
    }

    private fun submitSelection() {
        // Submitting requires a selection; without one, error throws IllegalStateException.
        val selectedReason = selectedReasonInternal.value
            ?: error("Selected reason does not exist")

        val selectionResult = ReportingCalleVelResult(
            name = selectedReason.name,
            translation = selectedReason.translation,
            defaultEvidence = selectedReason.defaultEvidence,
            anonymous = selectedReason.anonymous,
        )

        eventsInternal.trySend(
            ReportingReasonEvent.ReasonSelected(selectionResult),
        )
    }

    override fun onEvent(event: CalleVelUiEvent) {
        when (event) {
            is CalleVelUiEvent.ReasonSelected -> {
                // The selection becomes the matching instance from the loaded list, not the
                // event's own object. An unknown name clears it to null.
                selectedReasonInternal.value = findReason(event.reason.name)
            }

            CalleVelUiEvent.OnSave -> {
                submitSelection()
            }

            CalleVelUiEvent.OnBack -> {
                eventsInternal.trySend(ReportingReasonEvent.Dismissed)
            }

            // Passing null keeps the current selection, because loadReasons only preselects when
            // nothing is selected.
            CalleVelUiEvent.Retry -> loadReasons(null)
        }
    }

    override fun loadReasons(selectedReasonName: String?) {
        viewModelScope.launch {
            isLoadingInternal.value = true

            // Non-success results leave the categories and the selection unchanged, and the
            // loading flag is still cleared afterwards.
            when (val result = getViolationCategories()) {
                is Result.Success -> {
                    violationCategoriesInternal.value = result.data
                    // An existing selection wins over the name. For example, if the user picked
                    // reason A, a later load with name B keeps A.
                    if (selectedReasonInternal.value == null)
                        selectedReasonInternal.value = findReason(selectedReasonName)
                }
                else -> {}
            }

            isLoadingInternal.value = false
        }
    }
}
