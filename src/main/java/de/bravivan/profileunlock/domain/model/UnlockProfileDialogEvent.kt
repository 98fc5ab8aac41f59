/*
 * Closed set of one-shot events an unlock dialog can receive, so a when over them needs no else
 * branch.
 */
package de.bravivan.profileunlock.domain.model

sealed class UnlockProfileDialogEvent {
    data class ShowSnackbar(val message: String) : UnlockProfileDialogEvent()
    object UnlockSuccess : UnlockProfileDialogEvent()
    object DismissDialog : UnlockProfileDialogEvent()
    object DismissWithSuccess : UnlockProfileDialogEvent()
    data class UnlockFailed(val errorMessage: String) : UnlockProfileDialogEvent()
}
