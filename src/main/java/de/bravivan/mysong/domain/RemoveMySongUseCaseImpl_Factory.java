package de.bravivan.mysong.domain;

import di.DependencyFactory;

import provider.DependencyProvider;

/**
 * Each get() yields a new RemoveMySongUseCaseImpl. Whether instances share one SongRepository
 * depends on the provider.
 */
public final class RemoveMySongUseCaseImpl_Factory implements DependencyFactory<RemoveMySongUseCaseImpl> {
  private final DependencyProvider<SongRepository> songRepositoryProvider;

  public RemoveMySongUseCaseImpl_Factory(
      DependencyProvider<SongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  public static RemoveMySongUseCaseImpl_Factory create(
      DependencyProvider<SongRepository> songRepositoryProvider) {
    return new RemoveMySongUseCaseImpl_Factory(songRepositoryProvider);
  }

  /**
   * Lets callers that already hold a SongRepository bypass the provider.
   */
  public static RemoveMySongUseCaseImpl newInstance(SongRepository songRepository) {
    return new RemoveMySongUseCaseImpl(songRepository);
  }

  @Override
  public RemoveMySongUseCaseImpl get() {
    return newInstance(songRepositoryProvider.get());
  }
}
