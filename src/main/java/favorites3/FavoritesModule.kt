/*
 * Provides the favorites API created by Retrofit, and a favorites pager that starts at key 0 and
 * loads 20 items per page.
 */
package favorites3

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.aldarex.favorite.data.remote.FavoritesApi
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse
import de.bravivan.aldarex.favorite.domain.model.Favorite
import retrofit2.Retrofit

abstract class FavoritesModule {

    companion object {

        fun provideFavoritesApi(retrofit: Retrofit): FavoritesApi {
            return retrofit.create(FavoritesApi::class.java)
        }

        fun provideFavoritesPager(
            pagerFactory: PagerFactory,
            pagingSource: PagingSource<FavoritesPageResponse, Favorite>,
            nextPageKeyStrategy: NextPageKeyStrategy<Favorite>
        ): Pager<Favorite> {
            // The first key and the page size are fixed here rather than passed in, so every pager
            // built by this method uses them; only the source and the next-key strategy come from
            // the caller.
            val initialKey = 0L
            val fixedPageSize = 20

            return pagerFactory.create(
                pageSize = fixedPageSize,
                source = pagingSource,
                initialPageKey = initialKey,
                strategy = nextPageKeyStrategy
            )
        }
    }
}
