/*
 * User actions on the freetext answer editor: each typed input updates the answer, then the user
 * can save, retry submission, dismiss an overlay, or navigate up.
 */
package de.bravivan.dorsano.edit.core.view.model

sealed interface EditProfileFreeTextUiEvent {
    data class UpdateAnswer(val input: String) : EditProfileFreeTextUiEvent

    data object SaveAnswer : EditProfileFreeTextUiEvent

    data object NavigateUp : EditProfileFreeTextUiEvent

    data object RetrySubmission : EditProfileFreeTextUiEvent

    data object DismissOverlay : EditProfileFreeTextUiEvent
}
