/*
 * Creates a new SnapshotListRepositoryImpl from a SnapshotListRemoteDataSource and a
 * crash-reporting Logger on each get(). Both providers are resolved at that moment, the source
 * first and the logger second.
 */
package app.providers.brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.brivetro.SnapshotListRemoteDataSource;

import crash.reporting.Logger;

public final class MutualMatchSourceFactory implements Factory<SnapshotListRepositoryImpl> {
  private final Provider<SnapshotListRemoteDataSource> sourceProvider;

  /**
   * Supplies the Logger that newInstance() passes as crashManager.
   */
  private final Provider<Logger> tokenProvider;

  public MutualMatchSourceFactory(Provider<SnapshotListRemoteDataSource> sourceProvider,
      Provider<Logger> tokenProvider) {
    this.sourceProvider = sourceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SnapshotListRepositoryImpl get() {
    return newInstance(sourceProvider.get(), tokenProvider.get());
  }

  public static MutualMatchSourceFactory create(
      Provider<SnapshotListRemoteDataSource> sourceProvider, Provider<Logger> tokenProvider) {
    return new MutualMatchSourceFactory(sourceProvider, tokenProvider);
  }

  public static SnapshotListRepositoryImpl newInstance(
      SnapshotListRemoteDataSource snapshotListRemoteDataSource, Logger crashManager) {
    return new SnapshotListRepositoryImpl(snapshotListRemoteDataSource, crashManager);
  }
}
