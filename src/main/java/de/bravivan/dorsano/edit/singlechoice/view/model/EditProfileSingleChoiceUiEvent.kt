/*
 * Closed set of actions a single-choice edit screen can report; being sealed, a when over it can
 * be checked for exhaustiveness.
 */
package de.bravivan.dorsano.edit.singlechoice.view.model

sealed interface EditProfileSingleChoiceUiEvent {
    data class OnItemSelected(val selectedKey: String) : EditProfileSingleChoiceUiEvent
    data class OnLinkClicked(val url: String) : EditProfileSingleChoiceUiEvent

    /**
     * Events without payload are data objects, so each is a single instance with a readable
     * toString.
     */
    data object RetrySubmission : EditProfileSingleChoiceUiEvent
    data object SaveAndClose : EditProfileSingleChoiceUiEvent
    data object DismissOverlay : EditProfileSingleChoiceUiEvent
    data object NavigateUp : EditProfileSingleChoiceUiEvent
}
