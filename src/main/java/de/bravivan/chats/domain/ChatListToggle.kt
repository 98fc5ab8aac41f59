/*
 * Debug toggle for the new chat list, identified by its key and off by default.
 */
package de.bravivan.chats.domain

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ChatListToggle : DebugToggle {
    override val name = "New Chat List"
    override val key = "debugToggle_enableChatList"
    override val defaultValue = false
}
