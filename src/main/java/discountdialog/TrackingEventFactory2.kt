/*
 * Contract for turning a discount dialog model into one tracking event.
 */
package discountdialog

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingEvent

interface TrackingEventFactory2 {

    fun createTrackingEvent(model: DiscountDialogModel): TrackingEvent
}
