/*
 * Wraps a SnapshotListApi in a new SnapshotListRemoteDataSource on every get(). The API comes from
 * the provider stored at construction, so it is looked up only when a data source is requested.
 */
package app.brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.data.api.SnapshotListApi;

public final class SnapshotListRepositoryFactory implements Factory<SnapshotListRemoteDataSource> {
    private final Provider<SnapshotListApi> apiProvider;

    public SnapshotListRepositoryFactory(Provider<SnapshotListApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SnapshotListRepositoryFactory create(Provider<SnapshotListApi> apiProvider) {
        return new SnapshotListRepositoryFactory(apiProvider);
    }

    /**
     * Static path for callers that already hold the API and need no provider.
     */
    public static SnapshotListRemoteDataSource newInstance(SnapshotListApi api) {
        return new SnapshotListRemoteDataSource(api);
    }

    @Override
    public SnapshotListRemoteDataSource get() {
        return newInstance(apiProvider.get());
    }
}
