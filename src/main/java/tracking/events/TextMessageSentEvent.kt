/*
 * Send event sharing partner_actions/send_message with TextMessageAreaClickEvent but using action
 * send_message and target button_send_message; partnerChiffre becomes cd1.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data class TextMessageSentEvent(
    val partnerChiffre: String,
    override val path: String,
    override val referrer: String
) : DwhEvent {
    override val category = "partner_actions"
    override val subcategory = "send_message"
    override val action = "send_message"
    override val targetId = "button_send_message"
    override val cd1 = partnerChiffre
}
