/*
 * Contact-list click event targeting open_conversation; the user id is sent as cd1, and the data
 * class makes events with equal ids equal.
 */
package app.tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ChatListOpenChatEvent(private val userId: String) : DwhEvent {
    override val category = "contact_list"
    override val subcategory = "contact_list_screen"
    override val action = "click"
    override val targetId = "open_conversation"
    override val cd1 = userId
}
