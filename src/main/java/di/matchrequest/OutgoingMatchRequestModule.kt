/*
 * Dagger bindings for outgoing match requests: a Retrofit implementation of
 * OutgoingMatchRequestApi and a pager of OutgoingMatchRequest items backed by a paging source
 * typed on OutgoingMatchRequestResponse. The graph has to supply that paging source, a
 * PagerFactory and a NextPageKeyStrategy.
 */
package di.matchrequest

import dagger.Module
import dagger.Provides
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse
import de.bravivan.matchrequest.outgoing.data.remote.OutgoingMatchRequestApi
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import retrofit2.Retrofit

@Module
abstract class OutgoingMatchRequestModule {

    companion object companion {
        /**
         * This binding is unscoped, so every injection calls retrofit.create anew.
         */
        @Provides
        fun provideApi(retrofit: Retrofit): OutgoingMatchRequestApi = retrofit.create(OutgoingMatchRequestApi::class.java)

        /**
         * Also unscoped: every injection point receives a newly created pager from the factory.
         */
        @Provides
        fun providePager(
            outgoingMatchRequestPagingSource: PagingSource<OutgoingMatchRequestResponse, OutgoingMatchRequest>,
            pagerFactory: PagerFactory,
            strategy: NextPageKeyStrategy<OutgoingMatchRequest>
        ): Pager<OutgoingMatchRequest> {
            return pagerFactory.create(
                20,
                outgoingMatchRequestPagingSource,
                null,
                strategy
            )
        }
    }
}
