/*
 * Single shared instance naming the Firebase event for approval of the CRM renewal discount layer;
 * it is Serializable.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerCRMRenewalApproveTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_crm_renewal_approve"
}
