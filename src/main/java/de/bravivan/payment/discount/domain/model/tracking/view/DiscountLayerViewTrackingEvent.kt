/*
 * Open base class that the view event objects extend, each passing only its target id and Firebase
 * event name.
 */
package de.bravivan.payment.discount.domain.model.tracking.view

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

internal open class DiscountLayerViewTrackingEvent(
    override val targetId: String,
    override val firebaseEventName: String
) : DwhEvent, FirebaseEvent, Serializable {
    /**
     * Unlike the abort base, this class sets no cd1 value.
     */
    override val category = "premium_trigger"
    override val subcategory = "layer"
    override val action = "view"
}
