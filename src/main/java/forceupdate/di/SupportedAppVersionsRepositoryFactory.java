/*
 * Dagger factory that wraps a SupportedAppVersionsApi in a new
 * SupportedAppVersionsRemoteDataSource. The API is not resolved when the factory is built: get()
 * fetches it from the provider on each call and then provide() constructs the data source.
 */
package forceupdate.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.appupdate.forceupdate.data.remote.SupportedAppVersionsApi;

public final class SupportedAppVersionsRepositoryFactory implements Factory<SupportedAppVersionsRemoteDataSource> {
    private final Provider<SupportedAppVersionsApi> apiProvider;

    public SupportedAppVersionsRepositoryFactory(Provider<SupportedAppVersionsApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SupportedAppVersionsRepositoryFactory create(Provider<SupportedAppVersionsApi> apiProvider) {
        return new SupportedAppVersionsRepositoryFactory(apiProvider);
    }

    public static SupportedAppVersionsRemoteDataSource provide(SupportedAppVersionsApi api) {
        return new SupportedAppVersionsRemoteDataSource(api);
    }

    @Override
    public SupportedAppVersionsRemoteDataSource get() {
        // Whether data sources share one API instance depends only on how apiProvider is scoped.
        return provide(apiProvider.get());
    }
}
