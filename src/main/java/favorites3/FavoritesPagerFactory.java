/*
 * Dagger factory for the paged list of favorites. It holds three providers: one for the
 * PagerFactory, one for a PagingSource typed over FavoritesPageResponse and Favorite, and one for
 * the NextPageKeyStrategy. On each get() it pulls one value from each provider and hands them to
 * the FavoritesModule companion through newPager.
 */
package favorites3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.paging.domain.PagingSource;
import de.bravivan.contract.paging.domain.factory.PagerFactory;
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy;
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse;
import de.bravivan.aldarex.favorite.domain.model.Favorite;

public final class FavoritesPagerFactory implements Factory<Pager<Favorite>> {
    private final Provider<PagerFactory> pagerFactoryProvider;
    /**
     * The source is typed over the raw FavoritesPageResponse and the Favorite item, and the item
     * type matches the Pager<Favorite> this factory produces.
     */
    private final Provider<PagingSource<FavoritesPageResponse, Favorite>> sourceProvider;
    /**
     * The strategy is typed on Favorite, the same item type as the source and the resulting pager.
     */
    private final Provider<NextPageKeyStrategy<Favorite>> strategyProvider;

    public FavoritesPagerFactory(Provider<PagerFactory> provider, Provider<PagingSource<FavoritesPageResponse, Favorite>> provider2, Provider<NextPageKeyStrategy<Favorite>> provider3) {
        this.pagerFactoryProvider = provider;
        this.sourceProvider = provider2;
        this.strategyProvider = provider3;
    }

    public static FavoritesPagerFactory create(Provider<PagerFactory> provider, Provider<PagingSource<FavoritesPageResponse, Favorite>> provider2, Provider<NextPageKeyStrategy<Favorite>> provider3) {
        return new FavoritesPagerFactory(provider, provider2, provider3);
    }

    /**
     * Preconditions.checkNotNullFromProvides checks the result of providePager, so providePager must never return null
     * here.
     */
    public static Pager<Favorite> newPager(PagerFactory pagerFactory, PagingSource<FavoritesPageResponse, Favorite> pagingSource, NextPageKeyStrategy<Favorite> nextPageKeyStrategy) {
        return Preconditions.checkNotNullFromProvides(FavoritesModule.Companion.provideFavoritesPager(pagerFactory, pagingSource, nextPageKeyStrategy));
    }

    @Override // dagger.internal.Provider
    public Pager<Favorite> get() {
        // The three providers are read in the order the constructor received them: pager factory,
        // then paging source, then strategy. They are queried anew on every call, so each call can
        // yield a pager built from fresh dependencies.
        return newPager(this.pagerFactoryProvider.get(), this.sourceProvider.get(), this.strategyProvider.get());
    }
}
