/*
 * DwhEvent for a click on partner_profile in incoming_match_list_screen. All fields are fixed
 * except cd1, which carries the given chiffre.
 */
package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class IMRLProfileClickEvent(private val chiffre: String) : DwhEvent{
    override val category = "request_lists"
    override val subcategory = "incoming_match_list_screen"
    override val action = "click"
    override val targetId = "partner_profile"

    override val cd1 = chiffre
}
