package tracking3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.tracking.dwh.api.DwhTrackingApi;

/**
 * Dagger factory that wraps one DwhTrackingApi from the stored provider in a new
 * DwhTrackingRemoteDataSource each time get is called.
 */
public final class DwhTrackingFactory implements Factory<DwhTrackingRemoteDataSource> {
    private final Provider<DwhTrackingApi> apiProvider;

    public DwhTrackingFactory(Provider<DwhTrackingApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static DwhTrackingFactory create(Provider<DwhTrackingApi> apiProvider) {
        return new DwhTrackingFactory(apiProvider);
    }

    /**
     * Builds the remote source straight from an API instance, skipping the provider.
     */
    public static DwhTrackingRemoteDataSource newInstance(DwhTrackingApi dwhTrackingApi) {
        return new DwhTrackingRemoteDataSource(dwhTrackingApi);
    }

    @Override
    public DwhTrackingRemoteDataSource get() {
        return newInstance(this.apiProvider.get());
    }
}
