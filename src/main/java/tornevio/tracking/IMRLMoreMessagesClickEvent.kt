/*
 * DwhEvent for a click on button_view_more_messages in incoming_match_list_screen. Every field is
 * fixed except cd1, which carries the given chiffre.
 */
package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class IMRLMoreMessagesClickEvent(private val chiffre: String) : DwhEvent{
    override val category = "request_lists"
    override val subcategory = "incoming_match_list_screen"
    override val action = "click"
    override val targetId = "button_view_more_messages"

    override val cd1 = chiffre
}
