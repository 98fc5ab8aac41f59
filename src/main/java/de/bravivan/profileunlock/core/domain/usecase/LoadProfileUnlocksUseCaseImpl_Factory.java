/*
 * Builds LoadProfileUnlocksUseCaseImpl objects around a ProfileUnlockRepository. create wraps the
 * repository provider in a new factory, and get pulls a repository from it and passes it to
 * newInstance, which constructs a new use case on every call.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class LoadProfileUnlocksUseCaseImpl_Factory implements Factory<LoadProfileUnlocksUseCaseImpl> {
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public LoadProfileUnlocksUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public LoadProfileUnlocksUseCaseImpl get() {
    // The provider is read on each get call rather than once when the factory is built, so each
    // instance gets the provider's current repository.
    return newInstance(profileUnlockRepositoryProvider.get());
  }

  public static LoadProfileUnlocksUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new LoadProfileUnlocksUseCaseImpl_Factory(profileUnlockRepositoryProvider);
  }

  public static LoadProfileUnlocksUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlockRepository) {
    return new LoadProfileUnlocksUseCaseImpl(profileUnlockRepository);
  }
}
