/*
 * Builds the Pager for incoming match requests by delegating to a supplied PagerFactory. The
 * abstract class only hosts this companion function and holds no state.
 */
package matchrequest2

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.matchrequest.incoming.data.model.IncomingMatchRequestResponse
import de.bravivan.matchrequest.incoming.domain.model.IncomingMatchRequest

abstract class IncomingMatchRequestPagerFactory {

    companion object {

        fun createPager(
            pagingSource: PagingSource<IncomingMatchRequestResponse, IncomingMatchRequest>,
            pagerFactory: PagerFactory,
            nextPageKeyStrategy: NextPageKeyStrategy<IncomingMatchRequest>
        ): Pager<IncomingMatchRequest> {

            // The arguments are positional: 10, the paging source, null, the next-page key
            // strategy, then 800L. Their order must match the parameter order of
            // PagerFactory.create.
            return pagerFactory.create(
                10,
                pagingSource,
                null,
                nextPageKeyStrategy,
                800L
            )
        }
    }
}
