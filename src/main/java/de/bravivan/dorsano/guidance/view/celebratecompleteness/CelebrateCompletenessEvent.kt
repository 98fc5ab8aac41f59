package de.bravivan.dorsano.guidance.view.celebratecompleteness

/**
 * Inputs the celebrate dialog reports to its ViewModel.
 */
sealed class CelebrateCompletenessEvent {
    data object ApproveClick : CelebrateCompletenessEvent()
    data object LayerView : CelebrateCompletenessEvent()
}
