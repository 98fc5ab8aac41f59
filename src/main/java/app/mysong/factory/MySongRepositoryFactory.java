/*
 * Creates a new MySongRemoteDataSourceImpl from a MySongApi on every get(), asking the stored
 * provider for the API only at that point.
 */
package app.mysong.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.mysong.data.remote.MySongApi;

public final class MySongRepositoryFactory implements Factory<MySongRemoteDataSourceImpl> {
    private final Provider<MySongApi> apiProvider;

    public MySongRepositoryFactory(Provider<MySongApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MySongRepositoryFactory create(Provider<MySongApi> apiProvider) {
        return new MySongRepositoryFactory(apiProvider);
    }

    /**
     * Direct construction path for callers that already have the API.
     */
    public static MySongRemoteDataSourceImpl newInstance(MySongApi mySongApi) {
        return new MySongRemoteDataSourceImpl(mySongApi);
    }

    @Override
    public MySongRemoteDataSourceImpl get() {
        return newInstance(apiProvider.get());
    }
}
