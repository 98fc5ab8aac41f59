/*
 * Defines the contract the fragment and screen use: a state flow for rendering, a flow of one-shot
 * navigation events, an entry point for UI events, and a loader that takes an optional preselected
 * reason name.
 */
package de.bravivan.profilereport.view.dsa.callevel

import androidx.lifecycle.ViewModel
import core.android.lifecycle.ViewModelCreator
import de.bravivan.profilereport.view.dsa.callevel.model.CalleVelUiEvent
import de.bravivan.profilereport.view.dsa.callevel.model.CalleVelUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import reporting.reason.navigation.ReportingReasonEvent

abstract class CalleVelViewModel : ViewModel() {
    interface Factory : ViewModelCreator<CalleVelViewModelImpl>

    abstract val uiState: StateFlow<CalleVelUiState>

    abstract val events: Flow<ReportingReasonEvent>

    abstract fun onEvent(event: CalleVelUiEvent)

    abstract fun loadReasons(selectedReasonName: String?)
}
