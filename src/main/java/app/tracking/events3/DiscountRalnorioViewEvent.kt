/*
 * View counterpart of the discount click event, with the same category, subcategory and cd2/cd3
 * layout but its own targetId.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The constructor takes the position before the offer type, the reverse of the click event's
 * order.
 */
class DiscountRalnorioViewEvent(cardInDeckPosition: Int, offerType: String) : DwhEvent {
    override val category = "supercards"
    override val subcategory = "discount_ralnorio"
    override val action = "view_card"
    override val targetId = "offer_discount"
    override val cd2 = offerType
    override val cd3 = cardInDeckPosition.toString()
}
