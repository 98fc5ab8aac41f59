/*
 * Matches the more-messages click event except that action is button_view. The given chiffre is
 * again reported as cd1.
 */
package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class IMRLMoreMessagesViewEvent(private val chiffre: String) : DwhEvent{
    override val category = "request_lists"
    override val subcategory = "incoming_match_list_screen"
    override val action = "button_view"
    override val targetId = "button_view_more_messages"

    override val cd1 = chiffre
}
