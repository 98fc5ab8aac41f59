package com.caldevik.dto.chat

import java.util.Locale

/**
 * Each action string is fully qualified with this class's name so that broadcast actions stay
 * unique.
 */
enum class ChatReceiverAction private constructor(val action: String) {
    LOGOUT("com.caldevik.dto.chat.ChatReceiverAction.LOGOUT"),
    SHOULD_LOGOUT("com.caldevik.dto.chat.ChatReceiverAction.SHOULD_LOGOUT"),
    LOGIN("com.caldevik.dto.chat.ChatReceiverAction.LOGIN"),
    RETRY_ACTIONS("com.caldevik.dto.chat.ChatReceiverAction.RETRY_ACTIONS");


    companion object {

        /**
         * Returns the ChatReceiverAction for the given action String
         *
         * @param action String to check the actions for
         * @return An appropriate [ChatReceiverAction] to the action String.
         * @throws UnknownChatReceiverAction if the action String is null or unknown
         */
        @Throws(ChatReceiverAction.UnknownChatReceiverAction::class)
        fun fromAction(action: String?): ChatReceiverAction {
            // Comparisons are exact and case-sensitive; a null action matches nothing and reaches
            // the throw.
            if (action == LOGOUT.action) {
                return LOGOUT
            } else if (action == SHOULD_LOGOUT.action) {
                return SHOULD_LOGOUT
            } else if (action == LOGIN.action) {
                return LOGIN
            } else if (action == RETRY_ACTIONS.action) {
                return RETRY_ACTIONS
            } else {
                // Locale.US keeps the message format independent of the device locale.
                throw UnknownChatReceiverAction(String.format(Locale.US, "Unknown action for the chat receiver: %s", action))
            }
        }
    }

    class UnknownChatReceiverAction (message: String) : Exception(message)
}
