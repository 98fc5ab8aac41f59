/*
 * Lists the dialogs the chat list can show, including none.
 */
package de.bravivan.chats.view.model

enum class ChatListDialogs {
    NoDialog,
    PushGuidanceDialog
}
