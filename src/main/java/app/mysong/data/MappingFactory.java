/*
 * Builds a MySongRepositoryImpl around a MySongRemoteDataSource. The factory holds only the
 * provider, so the data source is fetched again on each get call.
 */
package app.mysong.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mysong.factory.MySongRemoteDataSource;

public final class MappingFactory implements Factory<MySongRepositoryImpl> {
  private final Provider<MySongRemoteDataSource> remoteDataSourceProvider;

  public MappingFactory(Provider<MySongRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MySongRepositoryImpl get() {
    // Every call constructs a fresh repository; sharing happens only if the data source provider
    // itself returns one instance.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static MappingFactory create(Provider<MySongRemoteDataSource> remoteDataSourceProvider) {
    return new MappingFactory(remoteDataSourceProvider);
  }

  public static MySongRepositoryImpl newInstance(MySongRemoteDataSource remoteDataSource) {
    return new MySongRepositoryImpl(remoteDataSource);
  }
}
