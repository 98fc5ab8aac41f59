/*
 * Dagger factory for the Pager of OutgoingMatchRequest items. get() takes a PagingSource, a
 * PagerFactory and a NextPageKeyStrategy from its providers. newInstance passes all three to
 * providePager on the companion of OutgoingMatchRequestModule and rejects a null result.
 */
package di.matchrequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.paging.domain.PagingSource;
import de.bravivan.contract.paging.domain.factory.PagerFactory;
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy;
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse;
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest;

public final class PagerProvider implements Factory<Pager<OutgoingMatchRequest>> {

    /**
     * The paging source is typed on OutgoingMatchRequestResponse and OutgoingMatchRequest. Both
     * type arguments must match what providePager accepts.
     */
    private final Provider<PagingSource<OutgoingMatchRequestResponse, OutgoingMatchRequest>> sourceProvider;
    private final Provider<PagerFactory> factoryProvider;
    /**
     * The strategy is typed on OutgoingMatchRequest, which is also the item type of the resulting
     * Pager.
     */
    private final Provider<NextPageKeyStrategy<OutgoingMatchRequest>> strategyProvider;

    public PagerProvider(Provider<PagingSource<OutgoingMatchRequestResponse, OutgoingMatchRequest>> sourceProvider, Provider<PagerFactory> factoryProvider, Provider<NextPageKeyStrategy<OutgoingMatchRequest>> strategyProvider) {
        this.sourceProvider = sourceProvider;
        this.factoryProvider = factoryProvider;
        this.strategyProvider = strategyProvider;
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public static PagerProvider create(Provider<PagingSource<OutgoingMatchRequestResponse, OutgoingMatchRequest>> sourceProvider, Provider<PagerFactory> factoryProvider, Provider<NextPageKeyStrategy<OutgoingMatchRequest>> strategyProvider) {
        return new PagerProvider(sourceProvider, factoryProvider, strategyProvider);
    }

    public static Pager<OutgoingMatchRequest> newInstance(PagingSource<OutgoingMatchRequestResponse, OutgoingMatchRequest> pagingSource, PagerFactory pagerFactory, NextPageKeyStrategy<OutgoingMatchRequest> nextPageKeyStrategy) {
        // The module decides how source, factory and strategy are combined; Preconditions.checkNotNullFromProvides then runs on its
        // result.
        return Preconditions.checkNotNullFromProvides(OutgoingMatchRequestModule.companion.providePager(pagingSource, pagerFactory, nextPageKeyStrategy));
    }

    @Override
    public Pager<OutgoingMatchRequest> get() {
        // All three providers are queried on each call, in field order, so every get() goes
        // through providePager again with freshly obtained arguments.
        return newInstance(this.sourceProvider.get(), this.factoryProvider.get(), this.strategyProvider.get());
    }
}
