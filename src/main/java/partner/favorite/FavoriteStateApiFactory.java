/*
 * Builds a ChangeFavoriteStateRemoteDataSource around a ChangeFavoriteStateApi. create stores the
 * API provider; each get() takes an API object from it and newInstance wraps that in a new data
 * source.
 */
package partner.favorite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi;

public final class FavoriteStateApiFactory implements Factory<ChangeFavoriteStateRemoteDataSource> {
    private final Provider<ChangeFavoriteStateApi> apiProvider;

    public FavoriteStateApiFactory(Provider<ChangeFavoriteStateApi> provider) {
        this.apiProvider = provider;
    }

    public static FavoriteStateApiFactory create(Provider<ChangeFavoriteStateApi> provider) {
        return new FavoriteStateApiFactory(provider);
    }

    public static ChangeFavoriteStateRemoteDataSource newInstance(ChangeFavoriteStateApi changeFavoriteStateApi) {
        return new ChangeFavoriteStateRemoteDataSource(changeFavoriteStateApi);
    }

    @Override
    public ChangeFavoriteStateRemoteDataSource get() {
        // The data source is rebuilt on every call; whether the same API object is reused depends
        // only on the provider.
        return newInstance(apiProvider.get());
    }
}
