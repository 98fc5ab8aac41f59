package dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import de.bravivan.app.R

/**
 * The dialog that tells the caller that the callee can't be reached; it closes only through its OK
 * button, which gets [onPositiveClicked].
 */
class CalleeNotAvailableDialogFactory {
    /**
     * setCancelable(false) keeps back press and outside taps from closing it, so onPositiveClicked
     * is the only way out.
     */
    fun create(context: Context, onPositiveClicked: (DialogInterface, Int) -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.videocall_callee_not_available_title)
            .setMessage(R.string.videocall_callee_not_available_message)
            .setPositiveButton(R.string.ok, onPositiveClicked)
            .setCancelable(false)
            .create()
}
