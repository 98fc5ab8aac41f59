package de.bravivan.payment.inapppurchase.purchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.AdjustEvent
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent both to the data warehouse and to Adjust, using the given Adjust id and extra parameters.
 */
class SuccessFullInAppPurchaseEvent(
    override val adjustTrackingId: String,
    override val additionalParameters: Map<String, String>
) : DwhEvent, AdjustEvent {
    override val category: String = "conversion"
    override val subcategory: String = "purchase"
    override val action: String = "success"
}
