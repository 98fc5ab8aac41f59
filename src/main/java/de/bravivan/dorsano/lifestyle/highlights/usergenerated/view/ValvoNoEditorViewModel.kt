/*
 * Defines the contract the editor fragment relies on. It renders uiState, passes user actions to
 * handleUiEvent, and forwards events to a router for navigation.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view

import androidx.lifecycle.ViewModel
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.valvono.picker.ValvoNoPickerEvent

abstract class ValvoNoEditorViewModel : ViewModel() {

    /**
     * One-off navigation events that the fragment collects while it is started.
     */
    abstract val events: Flow<ValvoNoPickerEvent>

    abstract val uiState: StateFlow<ValvoNoEditorUiState>

    abstract fun handleUiEvent(event: ValvoNoEditorUiEvent)

    /**
     * The fragment builds one of these from each entry in its navigation arguments, copying id,
     * text and approval status unchanged.
     */
    data class CydaLorData(
        val id: Long,
        val text: String,
        val approvalStatus: ApprovalStatus
    ) {
        /**
         * The id is the id of the highlighted lifestyle.
         */
        val lifestyleId: Long
            get() = id
    }
}
