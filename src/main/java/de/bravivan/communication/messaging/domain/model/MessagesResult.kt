/*
 * Models the states of a message load, where every state carries ObservedMessages so the current
 * list stays available while loading, refreshing or failing.
 */
package de.bravivan.communication.messaging.domain.model

sealed class MessagesResult {
    abstract val observedMessages: ObservedMessages

    /**
     * Only Success reports canLoadMore; Error, Loading and Refreshing carry the messages alone.
     */
    data class Success(
        override val observedMessages: ObservedMessages,
        val canLoadMore: Boolean,
    ) : MessagesResult()

    data class Error(override val observedMessages: ObservedMessages) : MessagesResult()

    data class Loading(override val observedMessages: ObservedMessages) : MessagesResult()

    data class Refreshing(override val observedMessages: ObservedMessages) : MessagesResult()
}
