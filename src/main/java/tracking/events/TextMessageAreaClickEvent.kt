/*
 * Click event on the textarea target under partner_actions/send_message, with caller-supplied path
 * and referrer and partnerChiffre as cd1, sharing its subcategory with TextMessageSentEvent.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data class TextMessageAreaClickEvent(
    val partnerChiffre: String,
    override val path: String,
    override val referrer: String
) : DwhEvent {
    override val category = "partner_actions"
    override val subcategory = "send_message"
    override val action = "click"
    override val targetId = "textarea"
    override val cd1 = partnerChiffre
}
