package de.bravivan.contract.paging.domain

import de.bravivan.contract.paging.domain.model.PageResponse
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.Flow

/**
 * Defines where paginated data is fetched from and stored.
 *
 * - [fetchPage] — retrieves a [Page] given a page key.
 * - [savePage] — persists the fetched page data.
 * - [clearAndSave] — replaces all stored data with the fetched page.
 * - [sourceOfTruth] — emits the current list of [Item]s.
 */
interface PagingSource<Page : PageResponse, Item> {
    /**
     * A null key asks for the first page; failures arrive as Result.
     */
    suspend fun fetchPage(pageKey: Long?): de.bravivan.core.models.Result<Page>
    suspend fun savePage(page: Page)
    /**
     * Used on refresh so old pages do not mix with the new first page.
     */
    suspend fun clearAndSave(page: Page)
    /**
     * Items flow from the store, not from fetchPage directly.
     */
    fun sourceOfTruth(): Flow<List<Item>>
}
