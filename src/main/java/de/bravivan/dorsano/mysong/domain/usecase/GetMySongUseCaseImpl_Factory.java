/*
 * Builds GetMySongUseCaseImpl objects for Dagger by taking a MySongRepository from the stored
 * provider and handing it to the constructor; get() goes through newInstance, which also accepts a
 * repository already in hand.
 */
package de.bravivan.dorsano.mysong.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.mysong.domain.MySongRepository;

public final class GetMySongUseCaseImpl_Factory implements Factory<GetMySongUseCaseImpl> {
  private final Provider<MySongRepository> mySongRepositoryProvider;

  public GetMySongUseCaseImpl_Factory(Provider<MySongRepository> mySongRepositoryProvider) {
    this.mySongRepositoryProvider = mySongRepositoryProvider;
  }

  @Override
  public GetMySongUseCaseImpl get() {
    // Every call asks the provider again and constructs a new use case, so whether the repository
    // is shared depends only on the provider passed in.
    return newInstance(mySongRepositoryProvider.get());
  }

  public static GetMySongUseCaseImpl_Factory create(
      Provider<MySongRepository> mySongRepositoryProvider) {
    return new GetMySongUseCaseImpl_Factory(mySongRepositoryProvider);
  }

  public static GetMySongUseCaseImpl newInstance(MySongRepository mySongRepository) {
    return new GetMySongUseCaseImpl(mySongRepository);
  }
}
