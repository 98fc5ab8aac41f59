/*
 * Builds an OutgoingMatchRequestRepositoryImpl from a remote and a local outgoing match request
 * data source. Both come from providers stored at construction and are fetched on each get(),
 * remote first. Each call therefore yields a new repository over whatever instances the providers
 * return at that time.
 */
package matchrequest.outgoing.repository;

import outgoing.matchrequest.local.OutgoingMatchRequestLocalDataSource;

import app.matchrequest.outgoing.OutgoingMatchRequestRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileRepositoryFactory implements Factory<OutgoingMatchRequestRepositoryImpl> {
    /**
     * Supplies the remote data source, the first constructor argument.
     */
    private final Provider<OutgoingMatchRequestRemoteDataSource> sourceProvider;

    /**
     * Supplies the local data source, the repository's second constructor argument.
     */
    private final Provider<OutgoingMatchRequestLocalDataSource> mapperProvider;

    public ProfileRepositoryFactory(Provider<OutgoingMatchRequestRemoteDataSource> sourceProvider,
            Provider<OutgoingMatchRequestLocalDataSource> mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ProfileRepositoryFactory create(
            Provider<OutgoingMatchRequestRemoteDataSource> sourceProvider,
            Provider<OutgoingMatchRequestLocalDataSource> mapperProvider) {
        return new ProfileRepositoryFactory(sourceProvider, mapperProvider);
    }

    /**
     * Static path for callers that already hold both data sources; the argument order is remote,
     * then local.
     */
    public static OutgoingMatchRequestRepositoryImpl newInstance(
            OutgoingMatchRequestRemoteDataSource outgoingMatchRequestRemoteDataSource,
            OutgoingMatchRequestLocalDataSource outgoingMatchRequestLocalDataSource) {
        return new OutgoingMatchRequestRepositoryImpl(outgoingMatchRequestRemoteDataSource, outgoingMatchRequestLocalDataSource);
    }

    @Override
    public OutgoingMatchRequestRepositoryImpl get() {
        return newInstance(sourceProvider.get(), mapperProvider.get());
    }
}
