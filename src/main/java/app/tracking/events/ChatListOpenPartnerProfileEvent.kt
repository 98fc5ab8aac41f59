/*
 * Contact-list click event targeting partner_profile; the user id goes into cd1, and events with
 * equal ids compare equal.
 */
package app.tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ChatListOpenPartnerProfileEvent(private val userId: String) : DwhEvent {
    override val category = "contact_list"
    override val subcategory = "contact_list_screen"
    override val action = "click"
    override val targetId = "partner_profile"
    override val cd1 = userId
}
