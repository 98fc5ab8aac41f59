/*
 * Defines what a Pager needs: a flow of saved items, a fetch by page key (null when the pager's
 * initial key is null), and saving by append or replace.
 */
package de.bravivan.core.paging.domain

import de.bravivan.core.models.Result
import de.bravivan.core.paging.domain.model.PageResponse
import kotlinx.coroutines.flow.Flow

interface PagingSource<Page : PageResponse, Item> {
    fun sourceOfTruth(): Flow<List<Item>>

    suspend fun fetchPage(page: Long?): Result<Page>

    suspend fun savePage(pageResult: Page)

    suspend fun clearAndSave(pageResult: Page)
}
