package app.ui.dialogs

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.bravivan.app.R

/**
 * Builds the dialog that asks the user to confirm deleting a photo.
 */
class ConfirmDialogFactory {

    /**
     * onConfirm runs only for the delete button; cancel, back and an outside tap just close the
     * dialog.
     */
    fun buildConfirmDialog(context: Context, onConfirm: () -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.delete)
            .setPositiveButton(R.string.delete) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
}
