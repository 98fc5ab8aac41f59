package dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import de.bravivan.app.R

/**
 * The dialog shown when the camera or microphone permission was refused: its settings button gets
 * [onPositiveClicked], its cancel button [onNegativeClicked]; it closes through one of them only.
 */
class VideoCallPermissionDeniedDialogFactory {
    /**
     * setCancelable(false) makes back press and outside taps do nothing, so the caller always
     * hears back through one of the two callbacks.
     */
    fun create(
        context: Context,
        onPositiveClicked: (DialogInterface, Int) -> Unit,
        onNegativeClicked: (DialogInterface, Int) -> Unit
    ): Dialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.videocall_permission_denied_title)
            .setMessage(R.string.videocall_permission_denied_message)
            .setPositiveButton(R.string.videocall_permission_denied_settings, onPositiveClicked)
            .setNegativeButton(R.string.cancel, onNegativeClicked)
            .setCancelable(false)
            .create()
}
