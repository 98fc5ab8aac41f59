/*
 * Abort in the welcome back discount layer as a Serializable singleton; its Firebase name begins
 * with welcomebackoffer_special, not discountlayer.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerWelcomeBackAbortTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "welcomebackoffer_special_abort"
}
