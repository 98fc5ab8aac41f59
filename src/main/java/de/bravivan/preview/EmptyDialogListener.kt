/*
 * A singleton (DialogInterface) -> Unit that ignores its dialog; OfferDialogAction passes it as
 * dismiss listener.
 */
package de.bravivan.preview

import android.content.DialogInterface

object EmptyDialogListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = handleDialogEvent(dialog)

    private fun handleDialogEvent(dialog: DialogInterface) = Unit
}
