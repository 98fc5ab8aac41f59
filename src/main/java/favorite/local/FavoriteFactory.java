/*
 * Dagger factory for FavoritesLocalDataSourceImpl, which needs four inputs: a CoroutineScope, a
 * FavoriteDao, a mapper from FavoriteResponse to FavoriteEntity, and a mapper from FavoriteEntity
 * to Favorite. The providers are kept in fields at construction. get() pulls one value from each
 * provider in constructor order, and newInstance builds a new data source per call.
 */
package favorite.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity;
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse;
import de.bravivan.aldarex.favorite.domain.model.Favorite;

import kotlinx.coroutines.CoroutineScope;

public final class FavoriteFactory implements Factory<FavoritesLocalDataSourceImpl> {
    /**
     * Supplies the CoroutineScope, which is the first constructor argument.
     */
    private final Provider<CoroutineScope> partnerProvider;

    /**
     * Supplies the FavoriteDao, which is the second constructor argument.
     */
    private final Provider<FavoriteDao> moduleProvider;

    /**
     * Its type arguments differ from those of entityMapperProvider, so the compiler rejects
     * swapping the two mappers in get() or newInstance.
     */
    private final Provider<Mapper<FavoriteResponse, FavoriteEntity>> responseMapperProvider;

    private final Provider<Mapper<FavoriteEntity, Favorite>> entityMapperProvider;

    public FavoriteFactory(Provider<CoroutineScope> partnerProvider,
            Provider<FavoriteDao> moduleProvider,
            Provider<Mapper<FavoriteResponse, FavoriteEntity>> responseMapperProvider,
            Provider<Mapper<FavoriteEntity, Favorite>> entityMapperProvider) {
        this.partnerProvider = partnerProvider;
        this.moduleProvider = moduleProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.entityMapperProvider = entityMapperProvider;
    }

    public static FavoriteFactory create(Provider<CoroutineScope> partnerProvider,
            Provider<FavoriteDao> moduleProvider,
            Provider<Mapper<FavoriteResponse, FavoriteEntity>> responseMapperProvider,
            Provider<Mapper<FavoriteEntity, Favorite>> entityMapperProvider) {
        return new FavoriteFactory(partnerProvider, moduleProvider, responseMapperProvider, entityMapperProvider);
    }

    public static FavoritesLocalDataSourceImpl newInstance(CoroutineScope scope,
            FavoriteDao dao,
            Mapper<FavoriteResponse, FavoriteEntity> responseMapper,
            Mapper<FavoriteEntity, Favorite> entityMapper) {
        return new FavoritesLocalDataSourceImpl(scope, dao, responseMapper, entityMapper);
    }

    @Override
    public FavoritesLocalDataSourceImpl get() {
        // Java evaluates arguments left to right, so the providers are queried once each, in this
        // order: scope, dao, response mapper, entity mapper.
        return newInstance(partnerProvider.get(), moduleProvider.get(), responseMapperProvider.get(), entityMapperProvider.get());
    }
}
