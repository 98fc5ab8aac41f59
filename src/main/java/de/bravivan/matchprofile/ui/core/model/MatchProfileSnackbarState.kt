/*
 * Describes which snackbar, if any, the match profile screen shows; None leaves text null, while
 * both concrete variants require non-null text.
 */
package de.bravivan.matchprofile.ui.core.model

sealed class MatchProfileSnackbarState {
    data object None : MatchProfileSnackbarState()

    open val text: String? = null

    data class TextSnackbar(
        override val text: String,
    ) : MatchProfileSnackbarState()

    data class ActionSnackbar(
        val snackbarId: String,
        override val text: String,
        val actionText: String,
    ) : MatchProfileSnackbarState()
}
