/*
 * Stateless Firebase event object for an abort in the CRM renewal discount layer; its name is a
 * fixed val.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerCRMRenewalAbortTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "discountlayer_crm_renewal_abort"
}
