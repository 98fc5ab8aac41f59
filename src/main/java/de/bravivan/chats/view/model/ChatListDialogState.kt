/*
 * Holds which chat list dialog is showing, defaulting to none.
 */
package de.bravivan.chats.view.model

data class ChatListDialogState(val currentDialog: ChatListDialogs = ChatListDialogs.NoDialog)
