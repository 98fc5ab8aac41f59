/*
 * Positive-button counterpart of NoOpNegativeListener; invoking it has no effect.
 */
package de.bravivan.preview

object NoOpPositiveListener : () -> Unit {
    override fun invoke() = handlePositiveClick()

    private fun handlePositiveClick() = Unit
}
