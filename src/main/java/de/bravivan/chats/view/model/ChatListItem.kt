/*
 * Chat list entry that holds only a name and compares by value.
 */
package de.bravivan.chats.view.model

data class ChatListItem(val name: String)
