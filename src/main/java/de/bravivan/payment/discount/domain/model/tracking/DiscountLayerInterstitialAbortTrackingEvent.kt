/*
 * Object-backed Firebase event for the abort case of the interstitial discount layer, carrying
 * only its event name.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerInterstitialAbortTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_interstitial_abort"
}
