/*
 * Declares a factory that builds a Pager from a page size, a PagingSource, a starting page key and
 * a NextPageKeyStrategy. Page must implement PageResponse, and the source, the strategy and the
 * returned Pager all share the same Item type.
 */
package de.bravivan.contract.paging.domain.factory

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.model.PageResponse
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy

/**
 * Serves as the default for minRefreshDuration, so callers that omit that argument pass 0.
 */
private const val DEFAULT_MIN_REFRESH_DURATION = 0L

interface PagerFactory {
    /**
     * initialPageKey is nullable, matching the nullable pageKey that PagingSource.fetchPage
     * accepts.
     */
    fun <Page : PageResponse, Item> create(
        pageSize: Int,
        source: PagingSource<Page, Item>,
        initialPageKey: Long?,
        strategy: NextPageKeyStrategy<Item>,
        minRefreshDuration: Long = DEFAULT_MIN_REFRESH_DURATION,
    ): Pager<Item>
}
