/*
 * Builds ObserveProfileUnlocksUseCaseImpl objects around a ProfileUnlockRepository. create wraps
 * the repository provider in a new factory, and get pulls a repository from it and passes it to
 * newInstance, which constructs a new use case each time.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ObserveProfileUnlocksUseCaseImpl_Factory implements Factory<ObserveProfileUnlocksUseCaseImpl> {
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public ObserveProfileUnlocksUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public ObserveProfileUnlocksUseCaseImpl get() {
    // The repository is requested from the provider on every call rather than stored, so sharing
    // across instances depends on the provider.
    return newInstance(profileUnlockRepositoryProvider.get());
  }

  public static ObserveProfileUnlocksUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new ObserveProfileUnlocksUseCaseImpl_Factory(profileUnlockRepositoryProvider);
  }

  public static ObserveProfileUnlocksUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlockRepository) {
    return new ObserveProfileUnlocksUseCaseImpl(profileUnlockRepository);
  }
}
