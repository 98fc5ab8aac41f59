package de.bravivan.contract.paging.domain

import de.bravivan.contract.paging.domain.model.PagerResult
import kotlinx.coroutines.flow.Flow

/**
 * A pagination controller for [Item]s.
 *
 * - [stream] emits [PagerResult] updates.
 * - [refresh] reloads the data.
 * - [loadNextPage] loads the next page.
 */
interface Pager<Item> {
    fun stream(): Flow<PagerResult<Item>>
    /**
     * Returns a Boolean, so callers can tell how the reload ended.
     */
    suspend fun refresh(): Boolean
    suspend fun loadNextPage()
}
