/*
 * Supplies a Pager of IncomingMatchRequest items. It resolves a paging source typed on
 * IncomingMatchRequestResponse and IncomingMatchRequest, a PagerFactory and a next-page key
 * strategy, then hands construction to the companion of IncomingMatchRequestPagerFactory. The
 * static newPager holds that logic, and get only feeds it freshly resolved dependencies on each
 * call.
 */
package matchrequest2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.paging.domain.PagingSource;
import de.bravivan.contract.paging.domain.factory.PagerFactory;
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy;
import de.bravivan.matchrequest.incoming.data.model.IncomingMatchRequestResponse;
import de.bravivan.matchrequest.incoming.domain.model.IncomingMatchRequest;

public final class IncomingMatchRequestPagerFactory2 implements Factory<Pager<IncomingMatchRequest>> {
    private final Provider<NextPageKeyStrategy<IncomingMatchRequest>> nextPageKeyStrategyProvider;
    private final Provider<PagerFactory> pagerFactoryProvider;
    private final Provider<PagingSource<IncomingMatchRequestResponse, IncomingMatchRequest>> pagingSourceProvider;

    public IncomingMatchRequestPagerFactory2(Provider<PagingSource<IncomingMatchRequestResponse, IncomingMatchRequest>> provider, Provider<PagerFactory> provider2, Provider<NextPageKeyStrategy<IncomingMatchRequest>> provider3) {
        this.pagingSourceProvider = provider;
        this.pagerFactoryProvider = provider2;
        this.nextPageKeyStrategyProvider = provider3;
    }

    public static IncomingMatchRequestPagerFactory2 create(Provider<PagingSource<IncomingMatchRequestResponse, IncomingMatchRequest>> provider, Provider<PagerFactory> provider2, Provider<NextPageKeyStrategy<IncomingMatchRequest>> provider3) {
        return new IncomingMatchRequestPagerFactory2(provider, provider2, provider3);
    }

    public static Pager<IncomingMatchRequest> newPager(PagingSource<IncomingMatchRequestResponse, IncomingMatchRequest> pagingSource, PagerFactory pagerFactory, NextPageKeyStrategy<IncomingMatchRequest> nextPageKeyStrategy) {
        // The pager wiring itself lives in the companion's createPager; this method adds only the
        // null check that follows.
        Pager<IncomingMatchRequest> pager = IncomingMatchRequestPagerFactory.Companion.createPager(pagingSource, pagerFactory, nextPageKeyStrategy);
        // Throws a NullPointerException if createPager returned null, so callers of newPager and
        // get never receive a null pager.
        Preconditions.checkNotNullFromProvides(pager);
        return pager;
    }

    @Override
    public Pager<IncomingMatchRequest> get() {
        // Arguments go in the same source, factory, strategy order the constructor takes them.
        return newPager(this.pagingSourceProvider.get(), this.pagerFactoryProvider.get(), this.nextPageKeyStrategyProvider.get());
    }
}
