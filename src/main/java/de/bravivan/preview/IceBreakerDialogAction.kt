/*
 * Shows the icebreaker error dialog for the FillIceBreakerAfter type with an empty sample
 * exception; retry dismisses it.
 */
package de.bravivan.preview

import android.content.DialogInterface
import mw.IcebreakerErrorType

class IceBreakerDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showIceBreakerDialog()

    private fun showIceBreakerDialog() {
        fragment.icebreakerErrorDialogFactory.createDialog(
            context = fragment.requireContext(),
            iceBreakerErrorType = IcebreakerErrorType.FillIceBreakerAfter,
            exception = Exception(),
            onRetryClicked = ::dismissDialog,
            onCancelClicked = null,
        )
            .show()
    }

    /**
     * Matches the (dialog, button) click signature the factory expects; the button id is ignored
     * because any retry click just dismisses.
     */
    private fun dismissDialog(
        dialog: DialogInterface,
        @Suppress("UNUSED_PARAMETER") button: Int,
    ) {
        dialog.dismiss()
    }
}
