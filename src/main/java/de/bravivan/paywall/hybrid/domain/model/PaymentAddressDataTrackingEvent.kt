/*
 * Describes a purchase-success tracking event that counts as a DWH, Adjust and Firebase event,
 * where only the Adjust tracking id varies per instance.
 */
package de.bravivan.paywall.hybrid.domain.model

import de.bravivan.contract.tracking.core.model.AdjustEvent
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

class PaymentAddressDataTrackingEvent(
    override val adjustTrackingId: String,
) : DwhEvent, AdjustEvent, FirebaseEvent {
    /**
     * Category, subcategory, action and path are fixed and together mark a conversion purchase
     * success on the confirmation screen.
     */
    override val category: String
        get() = "conversion"
    override val subcategory: String
        get() = "purchase"
    override val action: String
        get() = "success"
    override val path: String
        get() = "purchase_confirmation_screen"

    override val firebaseEventName: String
        get() = "payment_addressData"
}
