/*
 * Dagger factory that builds a RemoveMySongUseCaseImpl from a SongRepository. get reads the stored
 * Provider on every call and passes the repository to newInstance, so each get returns a new use
 * case. Whether these use cases share one repository depends on the scope of the Provider given to
 * create.
 */
package de.bravivan.mysong.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class RemoveMySongUseCaseImpl_Factory implements Factory<RemoveMySongUseCaseImpl> {
  private final Provider<SongRepository> songRepositoryProvider;

  public RemoveMySongUseCaseImpl_Factory(
      Provider<SongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  public static RemoveMySongUseCaseImpl_Factory create(
      Provider<SongRepository> songRepositoryProvider) {
    return new RemoveMySongUseCaseImpl_Factory(songRepositoryProvider);
  }

  public static RemoveMySongUseCaseImpl newInstance(SongRepository songRepository) {
    return new RemoveMySongUseCaseImpl(songRepository);
  }

  @Override
  public RemoveMySongUseCaseImpl get() {
    return newInstance(songRepositoryProvider.get());
  }
}
