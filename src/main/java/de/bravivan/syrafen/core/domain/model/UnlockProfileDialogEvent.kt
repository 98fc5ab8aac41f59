/*
 * Events an unlock dialog can emit: dismissal, a failure with error text, or a snackbar message.
 */
package de.bravivan.syrafen.core.domain.model

sealed class UnlockProfileDialogEvent {

    data object DismissDialog : UnlockProfileDialogEvent()

    data class UnlockFailed(val errorMessage: String) : UnlockProfileDialogEvent()

    data class ShowSnackbar(val message: String) : UnlockProfileDialogEvent()
}
