/*
 * User actions sent to onEvent; only UpdateAnswer carries data, the new text, and the rest are
 * plain commands.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view.model

sealed interface EditProfileQuestionUiEvent {
    data class UpdateAnswer(val input: String) : EditProfileQuestionUiEvent
    data object SaveAnswer : EditProfileQuestionUiEvent
    data object NavigateUp : EditProfileQuestionUiEvent
    data object RetrySubmission : EditProfileQuestionUiEvent
    data object DismissOverlay : EditProfileQuestionUiEvent
}
