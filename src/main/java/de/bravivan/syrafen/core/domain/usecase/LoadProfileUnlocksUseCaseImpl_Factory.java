/*
 * Builds LoadProfileUnlocksUseCaseImpl objects for Dagger from a ProfileUnlockRepository, which it
 * fetches from a Provider whenever get() is called.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository;

public final class LoadProfileUnlocksUseCaseImpl_Factory implements Factory<LoadProfileUnlocksUseCaseImpl> {
  /**
   * The repository is not resolved until an instance is requested, and each request queries the
   * provider again.
   */
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public LoadProfileUnlocksUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public LoadProfileUnlocksUseCaseImpl get() {
    // A fresh use case is built per call.
    return newInstance(profileUnlockRepositoryProvider.get());
  }

  public static LoadProfileUnlocksUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new LoadProfileUnlocksUseCaseImpl_Factory(profileUnlockRepositoryProvider);
  }

  /**
   * Bypasses the Provider for callers that already have the repository, and get() funnels through
   * here as well.
   */
  public static LoadProfileUnlocksUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlockRepository) {
    return new LoadProfileUnlocksUseCaseImpl(profileUnlockRepository);
  }
}
