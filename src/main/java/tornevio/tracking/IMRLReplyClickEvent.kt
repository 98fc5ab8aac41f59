/*
 * DwhEvent for a click on button_reply in incoming_match_list_screen. All fields are fixed except
 * cd1, which carries the given chiffre.
 */
package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class IMRLReplyClickEvent(private val chiffre: String) : DwhEvent {
    override val category = "request_lists"
    override val subcategory = "incoming_match_list_screen"
    override val action = "click"
    override val targetId = "button_reply"

    override val cd1 = chiffre
}
