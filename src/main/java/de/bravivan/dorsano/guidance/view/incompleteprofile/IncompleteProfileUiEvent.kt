/*
 * Events the incomplete-profile dialog sends to its view model.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile

sealed class IncompleteProfileUiEvent {
    data object LayerView : IncompleteProfileUiEvent()
    data object ApproveClick : IncompleteProfileUiEvent()
    data object AbortClick : IncompleteProfileUiEvent()
}
