/*
 * Abort in the marketing discount layer as a singleton Firebase event; its only member is the
 * event name string.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerMarketingAbortTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_marketing_abort"
}
