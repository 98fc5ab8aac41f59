/*
 * Lists the two UI actions the completeness celebration screen reports.
 */
package de.bravivan.dorsano.guidance.view.celebratecompleteness

sealed class CelebrateCompletenessUiEvent {
    data object ApproveClick : CelebrateCompletenessUiEvent()
    data object LayerView : CelebrateCompletenessUiEvent()
}
