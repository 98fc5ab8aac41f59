/*
 * Firebase event singleton for the approve case of the interstitial discount layer; it holds no
 * data beyond the name.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerInterstitialApproveTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_interstitial_approve"
}
