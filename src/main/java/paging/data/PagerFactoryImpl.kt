/*
 * Builds pagers behind the PagerFactory contract by passing every argument unchanged to a new
 * PagerImpl.
 */
package paging.data

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.model.PageResponse
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy

class PagerFactoryImpl : PagerFactory {

    /**
     * Each call makes a fresh PagerImpl, so pagers made here share no state, delay timer or
     * end-of-paging flag.
     */
    override fun <Page : PageResponse, Item> create(
        pageSize: Int,
        pagingSource: PagingSource<Page, Item>,
        initialKey: Long?,
        nextPageKeyStrategy: NextPageKeyStrategy<Item>,
        delayMillis: Long
    ): Pager<Item> = PagerImpl(
        pageSize = pageSize,
        pagingSource = pagingSource,
        initialKey = initialKey,
        getNextPageKey = nextPageKeyStrategy,
        delayMillis = delayMillis,
    )
}
