/*
 * Models the states of a message load as a closed set of cases. Every case carries an
 * ObservedMessages snapshot, so callers can show the current messages whatever the state, and a
 * `when` over the cases can be exhaustive.
 */
package de.bravivan.messenger.messagingcore.usecase.models

sealed class MessagesResult {
    abstract val observedMessages: ObservedMessages

    data class Error(override val observedMessages: ObservedMessages) : MessagesResult()
    data class Refreshing(override val observedMessages: ObservedMessages) : MessagesResult()
    data class Loading(override val observedMessages: ObservedMessages) : MessagesResult()
    /**
     * canLoadMore exists only on Success, so callers must match this case before deciding whether
     * to request another page.
     */
    data class Success(override val observedMessages: ObservedMessages, val canLoadMore: Boolean) :
        MessagesResult()
}
