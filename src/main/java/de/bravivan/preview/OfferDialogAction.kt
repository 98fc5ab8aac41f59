/*
 * Builds a DlsAlertDialogBuilder from the fragment's translator and builder provider, then creates
 * and shows its dialog with a dismiss listener that does nothing.
 */
package de.bravivan.preview

import b40.DlsAlertDialogBuilder

class OfferDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showOfferDialog()

    private fun showOfferDialog() {
        // A new builder is made on every invocation rather than kept.
        DlsAlertDialogBuilder(
            translator = fragment.translator,
            dlsAlertDialogBuilderProvider = fragment.dlsAlertDialogBuilderProvider,
        ).createDialog(
            context = fragment.requireContext(),
            onDismissListener = EmptyDialogListener,
        ).show()
    }
}
