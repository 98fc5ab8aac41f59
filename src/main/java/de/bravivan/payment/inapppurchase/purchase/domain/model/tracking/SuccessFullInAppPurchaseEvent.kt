/*
 * Describes one successful purchase as both a DwhEvent and an AdjustEvent. The order id becomes
 * the Adjust tracking id, and the price parameters become its extra parameters. Category,
 * subcategory and action are fixed to conversion/purchase/success.
 */
package de.bravivan.payment.inapppurchase.purchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.AdjustEvent
import de.bravivan.contract.tracking.core.model.DwhEvent

class SuccessFullInAppPurchaseEvent(
    orderId: String,
    productPriceParameters: Map<String, String>
) : DwhEvent, AdjustEvent {
    override val adjustTrackingId: String = orderId
    override val additionalParameters: Map<String, String> = productPriceParameters
    override val category: String = "conversion"
    override val subcategory: String = "purchase"
    override val action: String = "success"
}
