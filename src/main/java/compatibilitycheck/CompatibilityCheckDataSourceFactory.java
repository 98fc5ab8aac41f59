/*
 * Dagger factory for the compatibility-check remote data source. The constructor and create only
 * keep a provider of CompatibilityCheckApi. provideDataSource wraps a given API in a new
 * CompatibilityCheckRemoteDataSourceImpl, and get() joins the two steps.
 */
package compatibilitycheck;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.compatibilitycheck.data.remote.api.CompatibilityCheckApi;

public final class CompatibilityCheckDataSourceFactory implements Factory<CompatibilityCheckRemoteDataSourceImpl> {
    private final Provider<CompatibilityCheckApi> apiProvider;

    public CompatibilityCheckDataSourceFactory(Provider<CompatibilityCheckApi> provider) {
        this.apiProvider = provider;
    }

    public static CompatibilityCheckDataSourceFactory create(Provider<CompatibilityCheckApi> provider) {
        return new CompatibilityCheckDataSourceFactory(provider);
    }

    public static CompatibilityCheckRemoteDataSourceImpl provideDataSource(CompatibilityCheckApi compatibilityCheckApi) {
        return new CompatibilityCheckRemoteDataSourceImpl(compatibilityCheckApi);
    }

    @Override // dagger.internal.Provider
    public CompatibilityCheckRemoteDataSourceImpl get() {
        // The API is fetched from the provider on each call, so whether data sources share one API
        // instance depends on how that provider is scoped.
        return provideDataSource(this.apiProvider.get());
    }
}
