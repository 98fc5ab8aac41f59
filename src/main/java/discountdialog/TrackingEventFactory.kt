/*
 * Single-method contract that turns a discount dialog model into a tracking event; as a fun
 * interface it can be given as a lambda.
 */
package discountdialog

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingEvent

fun interface TrackingEventFactory {
    fun create(model: DiscountDialogModel): TrackingEvent
}
