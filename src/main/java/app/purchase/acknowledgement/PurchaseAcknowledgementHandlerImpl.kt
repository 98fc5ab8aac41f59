/*
 * Ends the activity at once when the acknowledgement is confirmed. On dismissal it first shows an
 * error dialog and ends the activity only when that dialog calls back.
 */
package app.purchase.acknowledgement

import app.ui.event.ViewEvent
import dialog.PurchaseAcknowledgementErrorDialogFactory

import android.app.Activity

class PurchaseAcknowledgementHandlerImpl(
    private val purchaseAcknowledgementErrorDialogFactory: PurchaseAcknowledgementErrorDialogFactory,
) : PurchaseAcknowledgementHandler {

    override fun handle(event: ViewEvent, activity: Activity) {
        when (event) {
            ViewEvent.Confirmed -> finishActivity(activity)
            ViewEvent.Dismissed -> showErrorDialog(activity)
        }
    }

    private fun showErrorDialog(activity: Activity) {
        // The activity is closed once the error dialog is dismissed.
        purchaseAcknowledgementErrorDialogFactory.createDialog(activity) {
            activity.finish()
        }.show()
    }

    private fun finishActivity(activity: Activity) {
        activity.finish()
    }
}
