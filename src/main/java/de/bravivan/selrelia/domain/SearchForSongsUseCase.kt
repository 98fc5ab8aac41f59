/*
 * Turns one query into a flow of SearchResult states. A query shorter than three characters emits
 * only Initial. Any longer query goes to the repository, and Loading is emitted only if that call
 * outlasts 750 ms, never after the final Success or Error.
 */
package de.bravivan.selrelia.domain

import de.bravivan.core.models.Result
import de.bravivan.selrelia.domain.model.SearchResult
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

private const val LOADING_DELAY = 750L
private const val MIN_QUERY_LENGTH = 3

class SearchForSongsUseCase(private val repository: NorveRioRepository) {
    private suspend fun searchForSongs(query: String): SearchResult =
        when (val result = repository.searchForSongs(query)) {
            is Result.Error -> SearchResult.Error(result.error?.message.orEmpty())
            is Result.Success -> SearchResult.Success(result.data, query)
        }

    operator fun invoke(query: String): Flow<SearchResult> =
        channelFlow {
            if (query.length < MIN_QUERY_LENGTH) {
                send(SearchResult.Initial)
                return@channelFlow
            }

            // Loading is only shown when the search takes longer than the delay
            val loadingJob =
                launch {
                    delay(LOADING_DELAY)
                    send(SearchResult.Loading)
                }

            val result = searchForSongs(query)
            // cancelAndJoin waits for the loading coroutine to end, so a late Loading cannot
            // follow the result.
            loadingJob.cancelAndJoin()
            send(result)
        }
}
