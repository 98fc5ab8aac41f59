/*
 * Singleton Firebase event whose name records an abort in the CRM discount layer; it is also
 * Serializable.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerCRMAbortTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_crm_abort"
}
