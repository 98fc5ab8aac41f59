/*
 * Pages through a PagingSource: loadNextPage and refresh fetch a page, write it through the
 * source, and move a private state flow between Idle, Loading, Refreshing and Error. stream
 * combines that state with the source of truth's items, so the list shown always comes from stored
 * data rather than from fetch responses. Plain fields for end of paging and the empty-list type
 * are set before each state update, because stream reads them only when a flow emits.
 */
package paging.data

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.model.PageResponse
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.model.PagerTrigger
import de.bravivan.contract.paging.domain.model.PagerTrigger.LOAD_NEXT
import de.bravivan.contract.paging.domain.model.PagerTrigger.NONE
import de.bravivan.contract.paging.domain.model.PagerTrigger.REFRESH
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.core.models.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class PagerImpl<Page : PageResponse, Item>(
    private val pageSize: Int,
    private val pagingSource: PagingSource<Page, Item>,
    private val initialKey: Long?,
    private val getNextPageKey: NextPageKeyStrategy<Item>,
    private val delayMillis: Long
) : Pager<Item> {
    /**
     * Set from canLoadMore of each fetched page; once true, loadNextPage returns early until a
     * successful refresh sets it again.
     */
    private var endOfPaging = false
    private var emptyListType: String? = null
    private var lastRefreshTime: Long = 0
    private val state = MutableStateFlow<State>(State.Idle(NONE))

    private val items =
            pagingSource.sourceOfTruth()

    sealed class State {
        object Loading : State()
        object Refreshing : State()
        data class Idle(val pagerTrigger: PagerTrigger) : State()
        data class Error(val throwable: Throwable?, val pagerTrigger: PagerTrigger) : State()
    }

    // Waits until at least delayMillis have passed since the last refresh started
    private suspend fun awaitDelay() {
        if (isDelayDisabled()) return

        val now = System.currentTimeMillis()
        val timeElapsedBetweenRequests = now - lastRefreshTime
        // Example: with delayMillis 500 and 120 ms gone since the refresh began, this suspends for
        // the remaining 380 ms; a fetch slower than 500 ms adds no wait.
        if (timeElapsedBetweenRequests < delayMillis) {
            delay(delayMillis - timeElapsedBetweenRequests)
        }
    }

    private fun isDelayDisabled() = delayMillis <= 0

    /**
     * Whatever first() returns is discarded; only the suspension matters, and a timeout simply
     * ends the wait without an error.
     */
    private suspend fun waitForDataToHitDatabase() {
        // Gives the source of truth up to 100 ms to emit the saved data
        withTimeoutOrNull(100L) { items.first() }
    }

    override suspend fun loadNextPage() {
        // A call made while Refreshing or Loading returns without fetching; Error and Idle fall
        // through, so a failed load can be retried by calling again.
        when (state.value) {
            is State.Refreshing -> {
                return
            }
            is State.Loading -> {
                return
            }
            is State.Error -> {
            }
            is State.Idle -> {}
        }
        if (endOfPaging) {
            return
        }
        emptyListType  = null
        state.update { State.Loading }
        // The strategy derives the key from the items stored right now, not from the last
        // response, so it follows whatever the source of truth holds.
        val loadKey = getNextPageKey.invoke(items.first())
        when (val response = pagingSource.fetchPage(loadKey)) {
            is Result.Success -> {
                val result = response.data
                pagingSource.savePage(result)
                endOfPaging = !result.canLoadMore
                emptyListType = result.emptyListType
                // Waiting before Idle gives the saved page a chance to reach items, so the Content
                // result tagged LOAD_NEXT can include it.
                waitForDataToHitDatabase()
                state.update { State.Idle(LOAD_NEXT) }
            }
            is Result.Error -> {
                // endOfPaging and the stored items are left as they were; the state stays Error
                // until a later call.
                state.update { State.Error(response.error, LOAD_NEXT) }
            }
        }
    }

    /**
     * Unlike loadNextPage, this checks no state and always fetches from initialKey; it returns
     * true only when that page was fetched and saved.
     */
    override suspend fun refresh(): Boolean {
        emptyListType = null
        var success = false
        // Recorded before the fetch, so awaitDelay measures from the start of the refresh, fetch
        // time included.
        lastRefreshTime = System.currentTimeMillis()
        state.update { State.Refreshing }
        when (val response = pagingSource.fetchPage(initialKey)) {
            is Result.Success -> {
                val result = response.data
                endOfPaging = !result.canLoadMore
                emptyListType = result.emptyListType
                // The wait comes before clearAndSave, so the old items stay visible alongside
                // Refreshing until at least delayMillis after the refresh began.
                awaitDelay()
                pagingSource.clearAndSave(result)
                success = true
                waitForDataToHitDatabase()
                state.update { State.Idle(REFRESH) }
            }
            is Result.Error -> {
                // The error path waits too, so Error is not emitted before delayMillis has passed
                // either.
                awaitDelay()
                state.update { State.Error(response.error, REFRESH) }
            }
        }
        return success
    }

    override fun stream(): Flow<PagerResult<Item>> {
        // Any change in items or state builds a new result; endOfPaging and emptyListType are read
        // from the fields at that moment, so their changes reach subscribers only with the next
        // emission of either flow.
        return combine(
            items,
            state
        ) { items, pagerState ->
            when (pagerState) {
                is State.Idle -> {
                    PagerResult.Content(
                        items,
                        pagerTrigger = pagerState.pagerTrigger,
                        endOfPaging,
                        emptyListType = emptyListType
                    )
                }
                is State.Loading -> {
                    PagerResult.Loading(
                        items,
                        endOfPaging
                    )
                }
                is State.Refreshing -> {
                    PagerResult.Refreshing(items, endOfPaging)
                }
                is State.Error -> {
                    PagerResult.Error(
                        items,
                        pagerState.throwable,
                        pagerState.pagerTrigger,
                        endOfPaging
                    )
                }
            }
        }.distinctUntilChanged().sample(10)
    }
}
