/*
 * Models a paywall-button click on the discount layer as a DwhEvent only, unlike the close and
 * view events, which are also FirebaseEvents.
 */
package app.discount.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal data class DiscountLayerCTATrackingEvent(
    override val path: String?,
    override val cd1: String,
) : DwhEvent {
    override val category: String = "premium_trigger"
    override val subcategory: String = "layer"
    override val action: String = "click"
    override val targetId: String = "button_paywall"
}
