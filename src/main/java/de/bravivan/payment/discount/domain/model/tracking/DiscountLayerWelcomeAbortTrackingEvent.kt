/*
 * Abort event for the welcome discount layer; unlike the discountlayer names, its Firebase name
 * uses the welcomeoffer_special prefix.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerWelcomeAbortTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "welcomeoffer_special_abort"
}
