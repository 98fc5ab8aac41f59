/*
 * Click event for a discount offer card; the offer type goes to cd2 and the card's deck position,
 * as text, to cd3.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

data class DiscountRalnorioClickEvent(
    val offerType: String,
    val cardInDeckPosition: Int,
) : DwhEvent {
    override val category = "supercards"
    override val action = "click"
    override val subcategory = "discount_ralnorio"
    override val targetId = "button_discount_ralnorio"
    override val cd2 = offerType
    override val cd3 = cardInDeckPosition.toString()
}
