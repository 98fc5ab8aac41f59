/*
 * Only render state, carrying the price, prefix and postfix texts and whether the new tag is
 * visible.
 */
package de.bravivan.sytaro.sytaro.view.model

internal sealed class YourChoiceDialogUiState {
    data class Content(
        val prefix: String,
        val syraFenPrice: String,
        val postFix: String,
        val isNewTagVisible: Boolean
    ) : YourChoiceDialogUiState()
}
