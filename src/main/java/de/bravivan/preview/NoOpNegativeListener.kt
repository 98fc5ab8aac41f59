/*
 * Negative-button callback that does nothing; ChoiceDialogAction passes it to the choice dialog.
 */
package de.bravivan.preview

object NoOpNegativeListener : () -> Unit {
    override fun invoke() = handleNegativeClick()

    private fun handleNegativeClick() = Unit
}
