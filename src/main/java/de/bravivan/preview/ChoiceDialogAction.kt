/*
 * Shows a choice dialog whose positive and negative callbacks are the do-nothing listener objects,
 * so neither button runs extra code here.
 */
package de.bravivan.preview

class ChoiceDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showChoiceDialog()

    private fun showChoiceDialog() {
        fragment.baseDorsaNoDialogFactory
            .createChoiceDialog(fragment.requireContext(), NoOpPositiveListener, NoOpNegativeListener)
            .show()
    }
}
