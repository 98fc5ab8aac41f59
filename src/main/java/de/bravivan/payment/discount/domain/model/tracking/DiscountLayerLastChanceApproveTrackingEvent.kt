/*
 * Approve counterpart for the last chance discount layer, exposed as a Serializable Firebase event
 * object with one name.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerLastChanceApproveTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_lastchance_approve"
}
