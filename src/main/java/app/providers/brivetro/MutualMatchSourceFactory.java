package app.providers.brivetro;

import Ya.e_2;
import Ya.j_2;

import app.brivetro.SnapshotListRemoteDataSource;

import crash.reporting.Logger;

/**
 * tokenProvider supplies a Logger, which is passed on as the crash logger of the repository.
 */
public final class MutualMatchSourceFactory implements e_2<SnapshotListRepositoryImpl> {
  private final j_2<SnapshotListRemoteDataSource> sourceProvider;

  private final j_2<Logger> tokenProvider;

  public MutualMatchSourceFactory(j_2<SnapshotListRemoteDataSource> sourceProvider,
      j_2<Logger> tokenProvider) {
    this.sourceProvider = sourceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SnapshotListRepositoryImpl get() {
    return newInstance(sourceProvider.get(), tokenProvider.get());
  }

  public static MutualMatchSourceFactory create(
      j_2<SnapshotListRemoteDataSource> sourceProvider, j_2<Logger> tokenProvider) {
    return new MutualMatchSourceFactory(sourceProvider, tokenProvider);
  }

  public static SnapshotListRepositoryImpl newInstance(
      SnapshotListRemoteDataSource snapshotListRemoteDataSource, Logger crashManager) {
    return new SnapshotListRepositoryImpl(snapshotListRemoteDataSource, crashManager);
  }
}
