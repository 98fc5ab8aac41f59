// Stands in for the dialog factory of the Usercentrics consent SDK's banner UI (not served by the
// registry), under the package of the app's copy of its dialog controller
// (app.alignment.ConsentDialogController).
package app.alignment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

/** Builds and shows the banner's dialog around its body. */
internal object DialogFactory {

    /**
     * Shows [body] in a dialog. A cancelable dialog that the user cancels (back, tap outside)
     * calls [onCancel]; a dismissal by the app does not. With [matchDialogWindow] the dialog's
     * window fills the screen (the banner then colours the status bar). The button arrangement
     * ([alternateButtonOnFirstLayer]) is the body's business.
     */
    fun create(
        context: Context,
        body: View,
        cancelable: Boolean,
        matchDialogWindow: Boolean,
        alternateButtonOnFirstLayer: Boolean,
        onCancel: () -> Unit,
    ): AlertDialog {
        (body.parent as? ViewGroup)?.removeView(body)
        val dialog = AlertDialog.Builder(context)
            .setView(body)
            .setCancelable(cancelable)
            .setOnCancelListener { onCancel() }
            .create()
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
        if (matchDialogWindow) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }
}
