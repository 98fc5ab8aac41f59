package tracking3;

import Ya.e_2;
import Ya.j_2;

/**
 * Builds the tracking repository from a remote and a local data source.
 */
public final class CombinedFactory implements e_2<DwhTrackingRepository> {
    private final j_2<DwhTrackingRemoteDataSource> remoteDataSourceProvider;
    private final j_2<DwhTrackingEventLocalDataSource> localDataSourceProvider;

    public CombinedFactory(j_2<DwhTrackingRemoteDataSource> remoteDataSourceProvider, j_2<DwhTrackingEventLocalDataSource> localDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static CombinedFactory create(j_2<DwhTrackingRemoteDataSource> remoteDataSourceProvider, j_2<DwhTrackingEventLocalDataSource> localDataSourceProvider) {
        return new CombinedFactory(remoteDataSourceProvider, localDataSourceProvider);
    }

    /**
     * Remote source comes first, local second; both constructor parameters share no type, so
     * swapping them will not compile.
     */
    public static DwhTrackingRepository newInstance(DwhTrackingRemoteDataSource remoteDataSource, DwhTrackingEventLocalDataSource localDataSource) {
        return new DwhTrackingRepository(remoteDataSource, localDataSource);
    }

    @Override
    public DwhTrackingRepository get() {
        // Both sources come from their providers on each call, so repositories share only what
        // those providers share.
        return newInstance(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get());
    }
}
