/*
 * Approve event for the welcome discount layer, named with a welcomeoffer_special prefix rather
 * than a discountlayer one.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerWelcomeApproveTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "welcomeoffer_special_approve"
}
