/*
 * Dagger factory that assembles a DwhTrackingRepository from a remote and a local tracking data
 * source. get pulls one of each from the stored providers and passes them to the static
 * newInstance helper. The data sources come from the sibling factories in this package, and each
 * get call builds a new repository.
 */
package tracking3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CombinedFactory implements Factory<DwhTrackingRepository> {
    private final Provider<DwhTrackingRemoteDataSource> remoteDataSourceProvider;
    private final Provider<DwhTrackingEventLocalDataSource> localDataSourceProvider;

    public CombinedFactory(Provider<DwhTrackingRemoteDataSource> remoteDataSourceProvider, Provider<DwhTrackingEventLocalDataSource> localDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static CombinedFactory create(Provider<DwhTrackingRemoteDataSource> remoteDataSourceProvider, Provider<DwhTrackingEventLocalDataSource> localDataSourceProvider) {
        return new CombinedFactory(remoteDataSourceProvider, localDataSourceProvider);
    }

    /**
     * The remote source goes first and the local source second, in the same order as the
     * repository constructor's parameters.
     */
    public static DwhTrackingRepository newInstance(DwhTrackingRemoteDataSource remoteDataSource, DwhTrackingEventLocalDataSource localDataSource) {
        return new DwhTrackingRepository(remoteDataSource, localDataSource);
    }

    @Override
    public DwhTrackingRepository get() {
        // The remote provider is asked before the local one. Any work either provider does to
        // build its source happens during this call.
        return newInstance(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get());
    }
}
