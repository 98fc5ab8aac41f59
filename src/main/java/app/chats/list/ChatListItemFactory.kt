package app.chats.list

import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.view.model.ChatListItemData

/**
 * Builds the display-ready row of one chat; isLastItem marks the last row of the loaded list.
 */
interface ChatListItemFactory {
    fun create(chat: Chat, isLastItem: Boolean): ChatListItemData
}
