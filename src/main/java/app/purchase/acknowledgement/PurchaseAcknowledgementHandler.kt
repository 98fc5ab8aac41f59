/*
 * Reacts to a view event from the purchase acknowledgement flow within the given activity.
 */
package app.purchase.acknowledgement

import app.ui.event.ViewEvent

import android.app.Activity

interface PurchaseAcknowledgementHandler {
    fun handle(event: ViewEvent, activity: Activity)
}
