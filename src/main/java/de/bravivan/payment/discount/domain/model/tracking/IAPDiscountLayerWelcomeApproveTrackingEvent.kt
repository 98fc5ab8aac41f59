/*
 * IAP variant of the welcome approve event, a singleton Firebase event whose name adds an iap_
 * prefix to the welcome one.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object IAPDiscountLayerWelcomeApproveTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "iap_welcomeoffer_special_approve"
}
