/*
 * User actions the screen reports: going back, choosing a reason, saving, and retrying.
 */
package de.bravivan.profilereport.view.dsa.callevel.model

sealed interface CalleVelUiEvent {
    data object OnBack : CalleVelUiEvent
    data class ReasonSelected(val reason: ReasonListItem) : CalleVelUiEvent
    data object OnSave : CalleVelUiEvent
    data object Retry : CalleVelUiEvent
}
