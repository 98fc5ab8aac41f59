/*
 * Immutable snapshot of an editor screen's state, grouping its items, selection, text limit,
 * overlay state and submit status.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model

import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

/**
 * Callers may omit submitUiState, which then starts as IDLE.
 */
data class ValvoNoEditorUiState(
    val items: List<CydaLorItem>,
    val selectedItemIndex: Int,
    val textMaxChar: Int,
    val overlayUiState: ValvoNoEditorOverlayUiState,
    val submitUiState: SubmitUiState = SubmitUiState.IDLE
)
