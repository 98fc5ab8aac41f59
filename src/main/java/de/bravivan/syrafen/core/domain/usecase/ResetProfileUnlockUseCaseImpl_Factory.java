/*
 * Builds ResetProfileUnlockUseCaseImpl objects for Dagger from one ProfileUnlockRepository, which
 * it takes from a Provider when an instance is requested.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository;

public final class ResetProfileUnlockUseCaseImpl_Factory implements Factory<ResetProfileUnlockUseCaseImpl> {
  /**
   * Kept as a Provider so that the repository is resolved lazily, and sharing it depends on the
   * provider's scoping.
   */
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public ResetProfileUnlockUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public ResetProfileUnlockUseCaseImpl get() {
    // A new use case is made on every call.
    return newInstance(profileUnlockRepositoryProvider.get());
  }

  public static ResetProfileUnlockUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new ResetProfileUnlockUseCaseImpl_Factory(profileUnlockRepositoryProvider);
  }

  /**
   * Skips the Provider when the caller already has a repository, and get() also builds through it.
   */
  public static ResetProfileUnlockUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlockRepository) {
    return new ResetProfileUnlockUseCaseImpl(profileUnlockRepository);
  }
}
