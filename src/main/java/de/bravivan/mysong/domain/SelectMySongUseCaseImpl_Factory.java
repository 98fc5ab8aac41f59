package de.bravivan.mysong.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Dagger factory that builds a SelectMySongUseCaseImpl from a SongRepository. create stores the
 * repository's Provider, and get asks it for a repository on each call and passes that to
 * newInstance. Each get returns a new use case; repository sharing with the other song use cases
 * depends on the Provider's scope.
 */
public final class SelectMySongUseCaseImpl_Factory implements Factory<SelectMySongUseCaseImpl> {
  private final Provider<SongRepository> songRepositoryProvider;

  public SelectMySongUseCaseImpl_Factory(
      Provider<SongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  public static SelectMySongUseCaseImpl_Factory create(
      Provider<SongRepository> songRepositoryProvider) {
    return new SelectMySongUseCaseImpl_Factory(songRepositoryProvider);
  }

  public static SelectMySongUseCaseImpl newInstance(SongRepository songRepository) {
    return new SelectMySongUseCaseImpl(songRepository);
  }

  @Override
  public SelectMySongUseCaseImpl get() {
    return newInstance(songRepositoryProvider.get());
  }
}
