/*
 * Creates a new MutualMatchesRemoteDataSourceImpl around a MutualMatchesApi each time get() is
 * called, taking the API from the stored provider at that moment rather than at construction.
 */
package app.brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.data.api.MutualMatchesApi;

public final class MutualMatchesRepositoryFactory implements Factory<MutualMatchesRemoteDataSourceImpl> {
    private final Provider<MutualMatchesApi> apiProvider;

    public MutualMatchesRepositoryFactory(Provider<MutualMatchesApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MutualMatchesRepositoryFactory create(Provider<MutualMatchesApi> apiProvider) {
        return new MutualMatchesRepositoryFactory(apiProvider);
    }

    public static MutualMatchesRemoteDataSourceImpl newInstance(MutualMatchesApi api) {
        return new MutualMatchesRemoteDataSourceImpl(api);
    }

    @Override
    public MutualMatchesRemoteDataSourceImpl get() {
        // Nothing is cached here: two get() calls give two separate data sources, each holding
        // whatever API the provider returns at that time.
        return newInstance(apiProvider.get());
    }
}
