package de.bravivan.messaging.base.domain

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.communication.messaging.domain.MessagesRepository
import de.bravivan.communication.messaging.domain.model.LoadMessagesRequestObject
import de.bravivan.communication.messaging.domain.model.MessagesResult
import de.bravivan.communication.messaging.domain.model.ObservedMessages
import de.bravivan.core.models.Result
import de.bravivan.messaging.base.domain.model.MessagesPagerState
import de.bravivan.messaging.base.domain.model.PagerState
import de.bravivan.messaging.base.domain.usecase.ObserveMessagesWithMetadataUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

/**
 * Combines repository paging with a shared state flow so observers see cached messages plus the
 * current pager status.
 */
class MessagesPager(
    private val repo: MessagesRepository,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase,
    private val observeMessagesWithMetadata: ObserveMessagesWithMetadataUseCase
) {
    /**
     * Holds the latest pager status and the last successful page result, whose teaser, rights and
     * canLoadMore feed observe.
     */
    private val state = MutableStateFlow(MessagesPagerState())

    /**
     * Initiates loading of one page of messages from the repository.
     *
     * Pagination is offset based: unless forceUpdate is set, the pager first checks whether the
     * cache already holds at least offset + pageSize messages. In that case no page is loaded and
     * the pager becomes idle; otherwise the page is loaded and cached by the repository.
     *
     * Keep in mind that you still need to call [observe] to retrieve the messages themselves.
     *
     * @param request Request object containing all required parameters
     */
    suspend fun loadPage(
        request: LoadMessagesRequestObject,
    ) {
        val partnerChiffre = request.partnerChiffre
        val offset = request.offset

        // Check if cache needs update
        if (!request.forceUpdate) {
            // Example: offset 40 with pageSize 20 needs 60 cached messages; 60 or more cached
            // skips the network call.
            val required = offset + request.pageSize
            val cached = repo.getCachedMessageCount(partnerChiffre)
            if (required <= cached) {
                state.update {
                    it.copy(
                        pagerState = PagerState.Idle,
                        result = it.result.copy(canLoadMore = true),
                    )
                }
                return
            }
        }

        // Update the cache
        state.update {
            it.copy(
                pagerState = if (offset == 0) PagerState.Refreshing else PagerState.Loading,
            )
        }

        val result = repo.loadAndCacheMessagesPage(partnerChiffre, offset, request.pageSize)
        when (result) {
            is Result.Success -> {
                state.update {
                    it.copy(
                        pagerState = PagerState.Idle,
                        result = result.data,
                    )
                }
                // Rights are stored only when the response carries them; a missing value leaves
                // stored rights unchanged.
                result.data.rights?.let { rights ->
                    storeCommunicationRightsUseCase(partnerChiffre, rights)
                }
            }

            is Result.Error -> {
                state.update {
                    // The previous result is kept on error, so observers still get the old teaser
                    // and rights.
                    it.copy(
                        pagerState = PagerState.Error(result.error),
                    )
                }
            }
        }
    }

    /**
     * Observes all currently available messages with the given partner chiffre, combined with
     * the state of the pager.
     *
     * To update the cached messages, use [loadPage].
     */
    fun observe(chiffre: String): Flow<MessagesResult> = state.combine(
        observeMessagesWithMetadata(chiffre),
    ) { state, newMessages ->
        val messages = ObservedMessages(
            messages = newMessages,
            premiumTeaser = state.result.teaser,
            communicationRights = state.result.rights,
        )
        // Only Idle exposes canLoadMore; the other states carry the messages alone.
        when (state.pagerState) {

            is PagerState.Refreshing ->
                MessagesResult.Refreshing(
                    messages,
                )

            is PagerState.Loading ->
                MessagesResult.Loading(
                    messages,
                )

            is PagerState.Error ->
                MessagesResult.Error(
                    observedMessages = messages,
                )

            is PagerState.Idle ->
                MessagesResult.Success(
                    observedMessages = messages,
                    canLoadMore = state.result.canLoadMore,
                )
        }
    }.distinctUntilChanged()
}
