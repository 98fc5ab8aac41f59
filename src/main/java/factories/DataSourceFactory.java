/*
 * Builds a ConfigurationRepositoryImpl from a remote and a local configuration data source, each
 * taken from its own provider.
 */
package factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.featuretoggle.RemoteConfigurationDataSource;
import renrotro.LocalConfigurationDataSource;

public final class DataSourceFactory implements Factory<ConfigurationRepositoryImpl> {
    private final Provider<RemoteConfigurationDataSource> remoteDataSourceProvider;

    private final Provider<LocalConfigurationDataSource> localDataSourceProvider;

    public DataSourceFactory(Provider<RemoteConfigurationDataSource> remoteDataSourceProvider, Provider<LocalConfigurationDataSource> localDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    /**
     * Each call asks both providers, remote first and then local, and returns a new repository;
     * whether the sources are shared depends on the providers.
     */
    @Override
    public ConfigurationRepositoryImpl get() {
        return createSource(remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }

    /**
     * Only wraps the providers; nothing is fetched until get is called.
     */
    public static DataSourceFactory create(Provider<RemoteConfigurationDataSource> remoteDataSourceProvider, Provider<LocalConfigurationDataSource> localDataSourceProvider) {
        return new DataSourceFactory(remoteDataSourceProvider, localDataSourceProvider);
    }

    /**
     * Static path for callers that already hold both sources. get routes through it too, so both
     * paths build the repository the same way.
     */
    public static ConfigurationRepositoryImpl createSource(RemoteConfigurationDataSource remoteDataSource,
                                                           LocalConfigurationDataSource localDataSource) {
        return new ConfigurationRepositoryImpl(remoteDataSource,localDataSource);
    }
}
