package de.bravivan.dorsano.mysong.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.dorsano.mysong.domain.MySongRepository;

/**
 * Builds a RemoveMySongUseCaseImpl from a repository provider that is stored unread until get()
 * runs.
 */
public final class RemoveMySongUseCaseImpl_Factory implements e_2<RemoveMySongUseCaseImpl> {
  private final j_2<MySongRepository> songRepositoryProvider;

  public RemoveMySongUseCaseImpl_Factory(j_2<MySongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  @Override
  public RemoveMySongUseCaseImpl get() {
    // Every call builds a new use case from whatever the provider yields at that moment.
    return newInstance(songRepositoryProvider.get());
  }

  public static RemoveMySongUseCaseImpl_Factory create(
      j_2<MySongRepository> songRepositoryProvider) {
    return new RemoveMySongUseCaseImpl_Factory(songRepositoryProvider);
  }

  public static RemoveMySongUseCaseImpl newInstance(MySongRepository mySongRepository) {
    return new RemoveMySongUseCaseImpl(mySongRepository);
  }
}
