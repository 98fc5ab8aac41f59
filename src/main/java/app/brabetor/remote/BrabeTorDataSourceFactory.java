/*
 * Supplies a BrabeTorRemoteDataSource to the Dagger graph by taking a BrabeTorApi from the
 * injected provider and passing it to the data source constructor.
 */
package app.brabetor.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brabetor.data.remote.BrabeTorApi;

public final class BrabeTorDataSourceFactory implements Factory<BrabeTorRemoteDataSource> {
    private final Provider<BrabeTorApi> apiProvider;

    public BrabeTorDataSourceFactory(Provider<BrabeTorApi> provider) {
        this.apiProvider = provider;
    }

    public static BrabeTorDataSourceFactory create(Provider<BrabeTorApi> provider) {
        return new BrabeTorDataSourceFactory(provider);
    }

    public static BrabeTorRemoteDataSource newInstance(BrabeTorApi api2) {
        return new BrabeTorRemoteDataSource(api2);
    }

    @Override
    public BrabeTorRemoteDataSource get() {
        // Each call does a fresh provider lookup and builds a new data source, because nothing is
        // cached here.
        return newInstance(this.apiProvider.get());
    }
}
