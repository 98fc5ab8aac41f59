/*
 * Snackbar state is None, plain text, or text plus an action label and id; the shared text
 * property is null only for None.
 */
package de.bravivan.matchprofile.view.model

sealed class MatchProfileSnackbarState {
    open val text: String? = null

    data class TextSnackbar(override val text: String) : MatchProfileSnackbarState()
    data class ActionSnackbar(
        val snackbarId: String,
        override val text: String,
        val actionText: String
    ) : MatchProfileSnackbarState()
    data object None : MatchProfileSnackbarState()
}
