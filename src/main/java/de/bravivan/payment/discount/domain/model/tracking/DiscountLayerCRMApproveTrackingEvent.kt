/*
 * Serializable singleton event that reports approval of the CRM discount layer to Firebase under
 * one constant name.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerCRMApproveTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_crm_approve"
}
