/*
 * Open base class that the abort event objects extend, each passing only its target id and
 * Firebase event name.
 */
package de.bravivan.payment.discount.domain.model.tracking.abort

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

internal open class DiscountLayerAbortTrackingEvent(
    override val targetId: String,
    override val firebaseEventName: String
) : DwhEvent, FirebaseEvent, Serializable {
    /**
     * All abort objects share these four values, since none of them overrides them.
     */
    override val cd1 = "button_close"
    override val category = "premium_trigger"
    override val subcategory = "layer"
    override val action = "click"

}
