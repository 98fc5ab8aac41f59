package de.bravivan.mysong.domain;

import di.DependencyFactory;

import provider.DependencyProvider;

/**
 * Each get() yields a new SelectMySongUseCaseImpl. Repository sharing is decided by the provider.
 */
public final class SelectMySongUseCaseImpl_Factory implements DependencyFactory<SelectMySongUseCaseImpl> {
  private final DependencyProvider<SongRepository> songRepositoryProvider;

  public SelectMySongUseCaseImpl_Factory(
      DependencyProvider<SongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  public static SelectMySongUseCaseImpl_Factory create(
      DependencyProvider<SongRepository> songRepositoryProvider) {
    return new SelectMySongUseCaseImpl_Factory(songRepositoryProvider);
  }

  /**
   * Lets callers that already hold a SongRepository bypass the provider.
   */
  public static SelectMySongUseCaseImpl newInstance(SongRepository songRepository) {
    return new SelectMySongUseCaseImpl(songRepository);
  }

  @Override
  public SelectMySongUseCaseImpl get() {
    return newInstance(songRepositoryProvider.get());
  }
}
