package dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.resources16.ResourceIds
import javax.inject.Inject

/**
 * Builds the dialog shown when a purchase could not be acknowledged: the message and an OK button.
 * onDismiss runs however the dialog goes away (button, back or outside tap).
 */
class PurchaseAcknowledgementErrorDialogFactory @Inject constructor() {

    /**
     * The OK button only dismisses. onDismiss runs from the dismiss listener, so it runs once
     * however the dialog closes.
     */
    fun createDialog(context: Context, onDismiss: () -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setMessage(ResourceIds.purchaseNeedsAcknowledgementText)
            .setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onDismiss() }
            .create()
}
