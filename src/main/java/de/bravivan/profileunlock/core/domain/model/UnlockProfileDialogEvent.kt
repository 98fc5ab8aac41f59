/*
 * Closed set of dialog events: dismiss, an unlock failure carrying a message, or a snackbar
 * message.
 */
package de.bravivan.profileunlock.core.domain.model

sealed class UnlockProfileDialogEvent {

    data object DismissDialog : UnlockProfileDialogEvent()
    data class UnlockFailed(val errorMessage: String) : UnlockProfileDialogEvent()

    data class ShowSnackbar(val message: String) : UnlockProfileDialogEvent()

}
