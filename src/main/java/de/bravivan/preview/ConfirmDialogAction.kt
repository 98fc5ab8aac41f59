/*
 * Builds the confirm dialog from baseDorsaNoDialogFactory with the fragment's context and shows
 * it, passing no callbacks.
 */
package de.bravivan.preview

class ConfirmDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showConfirmDialog()

    private fun showConfirmDialog() {
        fragment.baseDorsaNoDialogFactory
            .createConfirmDialog(fragment.requireContext())
            .show()
    }
}
