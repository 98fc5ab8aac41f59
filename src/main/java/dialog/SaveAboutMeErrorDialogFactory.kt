package dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

/**
 * Builds the dialog shown when an about me answer could not be saved: the message and an OK button
 * that only dismisses it, so the user can edit the answer and try again.
 */
class SaveAboutMeErrorDialogFactory @Inject constructor() {

    /**
     * No dismiss listener is set, so the caller is not told when the dialog closes. Cancelable is
     * left at its default, so back also closes it.
     */
    fun create(context: Context, message: String): Dialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
}
