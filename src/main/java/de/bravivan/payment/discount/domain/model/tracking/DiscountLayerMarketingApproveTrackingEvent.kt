/*
 * Approval in the marketing discount layer as a singleton Firebase event with one constant name
 * and no state.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerMarketingApproveTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_marketing_approve"
}
