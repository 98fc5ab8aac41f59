/*
 * Models the outgoing match request screen as one of four states; only Content carries the items,
 * the refresh and paging flags and a pending user message.
 */
package de.bravivan.matchrequest.outgoing.view.model

sealed class OutgoingMatchRequestUiState {
    object Loading : OutgoingMatchRequestUiState()

    data class Content(
        val items: List<OutgoingMatchRequestItem>,
        val isRefreshing: Boolean,
        val isLoadingNextPage: Boolean,
        val scrollToTopRequested: Boolean,
        val userMessage: UserMessage = UserMessage.None,
        val showEndReachedCard: Boolean,
    ) : OutgoingMatchRequestUiState()

    object Empty : OutgoingMatchRequestUiState()

    object Error : OutgoingMatchRequestUiState()

    /**
     * Gives UserMessage.None for Loading, Empty and Error, so callers can read the message without
     * checking the state type.
     */
    val userMessageIfAvailable: UserMessage
        get() = if (this is Content) userMessage else UserMessage.None

    val isRefreshingWithContent: Boolean
        get() = this.let { it as? Content }?.isRefreshing ?: false
}
