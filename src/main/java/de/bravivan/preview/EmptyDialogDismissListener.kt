/*
 * Accepts a DialogInterface and returns Unit without touching it, usable wherever a dismiss
 * listener is required but nothing should happen.
 */
package de.bravivan.preview

import android.content.DialogInterface

object EmptyDialogDismissListener : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) = handleDismissEvent(dialogInterface)

    private fun handleDismissEvent(dialogInterface: DialogInterface) = Unit
}
