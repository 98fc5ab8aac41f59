/*
 * Abort counterpart for the last chance discount layer: a Serializable object exposing one
 * constant Firebase event name.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerLastChanceAbortTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_lastchance_abort"
}
