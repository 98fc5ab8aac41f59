/*
 * Analytics event recorded when a partner profile is tapped in the outgoing match list, carrying
 * that profile's chiffre in cd1.
 */
package match.list.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal data class OutgoingMatchListProfileClickEvent(
    private val chiffre: String
) : DwhEvent {
    override val category = "request_lists"
    override val subcategory = "outgoing_match_list_screen"
    override val action = "click"
    override val targetId = "partner_profile"
    override val cd1 = chiffre

    override fun toString(): String = "OMRLProfileClickEvent(chiffre=$chiffre)"
}
