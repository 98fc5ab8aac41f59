/*
 * Builds ObserveSongsUseCaseImpl over a SongRepository, resolving the repository provider inside
 * get() so each call constructs a new use case; whether the repository itself is shared across
 * calls depends only on what the provider returns.
 */
package de.bravivan.mysong.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveSongsUseCaseImpl_Factory implements Factory<ObserveSongsUseCaseImpl> {
  private final Provider<SongRepository> songRepositoryProvider;

  public ObserveSongsUseCaseImpl_Factory(Provider<SongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  @Override
  public ObserveSongsUseCaseImpl get() {
    return newInstance(songRepositoryProvider.get());
  }

  public static ObserveSongsUseCaseImpl_Factory create(
      Provider<SongRepository> songRepositoryProvider) {
    return new ObserveSongsUseCaseImpl_Factory(songRepositoryProvider);
  }

  public static ObserveSongsUseCaseImpl newInstance(SongRepository songRepository) {
    return new ObserveSongsUseCaseImpl(songRepository);
  }
}
