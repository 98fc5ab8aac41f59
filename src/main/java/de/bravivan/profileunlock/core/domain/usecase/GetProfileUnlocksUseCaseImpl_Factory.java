/*
 * Supplies GetProfileUnlocksUseCaseImpl instances to Dagger. The factory keeps a repository
 * provider, and each get call asks that provider for a repository and passes it to newInstance,
 * which calls the use case constructor. create wraps a provider in a new factory, and newInstance
 * can also be called directly when a repository is already at hand.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository;

import dagger.internal.Provider;

public final class GetProfileUnlocksUseCaseImpl_Factory implements Factory<GetProfileUnlocksUseCaseImpl> {
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public GetProfileUnlocksUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public GetProfileUnlocksUseCaseImpl get() {
    // Each call builds a new use case and nothing here caches it, so any scoping has to come from
    // whoever holds this factory.
    return newInstance(profileUnlockRepositoryProvider.get());
  }

  public static GetProfileUnlocksUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new GetProfileUnlocksUseCaseImpl_Factory(profileUnlockRepositoryProvider);
  }

  public static GetProfileUnlocksUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlockRepository) {
    return new GetProfileUnlocksUseCaseImpl(profileUnlockRepository);
  }
}
