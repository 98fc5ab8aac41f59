/*
 * Turns a query into a flow of search states: short queries emit only Initial, longer ones run one
 * repository search and emit its outcome, preceded by Loading only when the search is slow.
 */
package de.bravivan.mysong.domain

import de.bravivan.core.models.Result
import de.bravivan.mysong.domain.model.SearchResult
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

// Delay to execute before switching to loading state
private const val LOADING_DELAY = 750L

// Minimum query length (shorter input results in initial state)
private const val MIN_QUERY_LENGTH = 3

internal class SearchForSongsUseCase(
    private val repository: SongRepository
) {

    internal suspend fun searchForSongs(query: String): SearchResult {
        // A repository error without a message becomes an empty message string.
        return when (val result = repository.searchForSongs(query)) {
            is Result.Error -> SearchResult.Error(result.error?.message.orEmpty())
            is Result.Success -> SearchResult.Success(result.data, query)
        }
    }

    operator fun invoke(query: String): Flow<SearchResult> = channelFlow {
        if (query.length < MIN_QUERY_LENGTH) {
            send(SearchResult.Initial)
            return@channelFlow
        }

        // Loading is sent only if the search outlasts 750 ms, so a 300 ms search emits just the
        // result.
        val loadingJob = launch {
            delay(LOADING_DELAY)
            send(SearchResult.Loading)
        }

        val result = searchForSongs(query)

        // Cancelling and waiting first keeps Loading from arriving after the result.
        loadingJob.cancelAndJoin()
        send(result)
    }
}
