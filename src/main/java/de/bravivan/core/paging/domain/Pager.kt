/*
 * Pages items from a PagingSource into a locally saved list and exposes them, together with the
 * pager's load status, as one flow. loadNextPage and refresh each fetch a page, save it through
 * the source, and record whether more pages remain and which empty-list type applies. They then
 * set the shared state to Idle or Error, and stream combines the saved items with that state.
 */
package de.bravivan.core.paging.domain

import de.bravivan.core.models.Result
import de.bravivan.core.paging.domain.model.PageResponse
import de.bravivan.core.paging.domain.model.PagerResult
import de.bravivan.core.paging.domain.model.PagerTrigger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Milliseconds loadNextPage waits for the source of truth to re-emit after a save; on timeout it
 * simply carries on.
 */
const val WAIT_FOR_SOURCE_TIMEOUT = 100L

abstract class Pager<Page : PageResponse, Item>(
    private val pageSize: Int,
    private val pagingSource: PagingSource<Page, Item>,
    private val initialPageKey: Long?,
    private val nextPageKeyGenerator: (List<Item>) -> Long
) {
    /**
     * Set from the last fetched page's canLoadMore; once true, loadNextPage returns at once until
     * a successful refresh sets it again.
     */
    private var endReached = false
    private var emptyListType: String? = null
    private val state = MutableStateFlow<PagerState>(PagerState.Idle(PagerTrigger.NONE))
    internal val sourceOfTruth = pagingSource.sourceOfTruth()

    suspend fun loadNextPage() {
        val currentState = state.value
        // Ignores the call while a load or refresh is running or after the last page, so two
        // appends never request the same key.
        if (currentState is PagerState.Refreshing || currentState is PagerState.Loading || endReached) {
            return
        }
        emptyListType = null
        state.update { PagerState.Loading }
        // The key is derived from the items saved at this moment rather than from a counter.
        val pageKey = nextPageKeyGenerator(sourceOfTruth.first())
        val result = pagingSource.fetchPage(pageKey)
        when (result) {
            is Result.Success -> {
                val pageResult = result.data
                pagingSource.savePage(pageResult)
                endReached = !pageResult.canLoadMore
                emptyListType = pageResult.emptyListType

                // Give the source of truth a moment to emit the saved page
                withTimeoutOrNull(WAIT_FOR_SOURCE_TIMEOUT) {
                    sourceOfTruth.first()
                }
            }
            is Result.Error -> {
                // On failure the saved list and endReached stay as they were, so the call can be
                // repeated.
                state.update { PagerState.Error(result.error, PagerTrigger.LOAD_NEXT) }
                return
            }
        }
        state.update { PagerState.Idle(PagerTrigger.LOAD_NEXT) }
    }

    /**
     * Has no guard, so it runs even during another load; returns true only when the first page was
     * fetched and saved.
     */
    suspend fun refresh(): Boolean {
        emptyListType = null
        state.update { PagerState.Refreshing }
        when (val result = pagingSource.fetchPage(initialPageKey)) {
            is Result.Success -> {
                endReached = !result.data.canLoadMore
                emptyListType = result.data.emptyListType
                // Replaces every saved item, so the next emission of the source of truth holds
                // only this page.
                pagingSource.clearAndSave(result.data)
            }
            is Result.Error -> {
                state.update { PagerState.Error(result.error, PagerTrigger.REFRESH) }
                return false
            }
        }
        state.update { PagerState.Idle(PagerTrigger.REFRESH) }
        return true
    }

    /**
     * Emits whenever the saved list or the state changes; endReached and emptyListType are read at
     * emission time rather than taken from the state.
     */
    fun stream() =
        combine(sourceOfTruth, state) { items, pagerState ->
            when (pagerState) {
                is PagerState.Idle -> PagerResult.Content(items, pagerState.pagerTrigger, endReached, emptyListType)
                is PagerState.Refreshing -> PagerResult.Refreshing(items, endReached)
                is PagerState.Loading -> PagerResult.Loading(items, endReached)
                is PagerState.Error -> PagerResult.Error(items, pagerState.throwable, pagerState.pagerTrigger, endReached)
            }
        }

    /**
     * Load status shared by the loaders and stream; Idle and Error record which call set them.
     */
    sealed class PagerState {
        data class Idle(val pagerTrigger: PagerTrigger) : PagerState()
        object Refreshing : PagerState() {
            val pagerTrigger = PagerTrigger.REFRESH
        }

        object Loading : PagerState() {
            val pagerTrigger = PagerTrigger.LOAD_NEXT
        }

        data class Error(val throwable: Throwable?, val pagerTrigger: PagerTrigger) : PagerState()
    }
}
