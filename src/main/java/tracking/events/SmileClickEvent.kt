/*
 * Smile click event with fixed partner_actions/send_smile/click labels and button_smile target;
 * the caller supplies path and referrer, and partnerChiffre becomes cd1.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SmileClickEvent(
    val partnerChiffre: String,
    override val path: String,
    override val referrer: String
) : DwhEvent {
    override val category = "partner_actions"
    override val subcategory = "send_smile"
    override val action = "click"
    override val targetId = "button_smile"
    override val cd1 = partnerChiffre
}
