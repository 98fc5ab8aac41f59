/*
 * Builds RemoveMySongUseCaseImpl objects for Dagger: get() pulls a MySongRepository from the
 * stored provider and passes it through newInstance to the constructor, and create() only wraps a
 * provider without fetching anything yet.
 */
package de.bravivan.dorsano.mysong.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.mysong.domain.MySongRepository;

public final class RemoveMySongUseCaseImpl_Factory implements Factory<RemoveMySongUseCaseImpl> {
  private final Provider<MySongRepository> songRepositoryProvider;

  public RemoveMySongUseCaseImpl_Factory(Provider<MySongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  @Override
  public RemoveMySongUseCaseImpl get() {
    // Each call constructs a new use case, and any sharing of the repository depends on how the
    // given provider behaves.
    return newInstance(songRepositoryProvider.get());
  }

  public static RemoveMySongUseCaseImpl_Factory create(
      Provider<MySongRepository> songRepositoryProvider) {
    return new RemoveMySongUseCaseImpl_Factory(songRepositoryProvider);
  }

  public static RemoveMySongUseCaseImpl newInstance(MySongRepository mySongRepository) {
    return new RemoveMySongUseCaseImpl(mySongRepository);
  }
}
