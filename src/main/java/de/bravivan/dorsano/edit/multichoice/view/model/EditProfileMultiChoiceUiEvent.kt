/*
 * Defines every user action the multi-choice profile edit screen can send. The interface is
 * sealed, so an exhaustive when over these events must handle each case.
 */
package de.bravivan.dorsano.edit.multichoice.view.model

sealed interface EditProfileMultiChoiceUiEvent {
    data class OnItemSelected(val selectedKey: String) : EditProfileMultiChoiceUiEvent

    data class OnFreetextChanged(val text: String) : EditProfileMultiChoiceUiEvent

    data object NavigateUp : EditProfileMultiChoiceUiEvent

    data object SaveAndClose : EditProfileMultiChoiceUiEvent

    data object DismissOverlay : EditProfileMultiChoiceUiEvent

    data object RetrySubmission : EditProfileMultiChoiceUiEvent
}
