/*
 * Describes the dialog's one content state: the price with its prefix and postfix text, plus the
 * new-tag flag.
 */
package de.bravivan.paywall.yourchoice.view.model

sealed class YourChoiceDialogUiState {
    data class Content(
        val prefix: String,
        val syraFenPrice: String,
        val postFix: String,
        val isNewTagVisible: Boolean,
    ) : YourChoiceDialogUiState()
}
