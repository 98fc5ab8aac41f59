/*
 * Builds ObserveProfileUnlocksUseCaseImpl objects for Dagger from a ProfileUnlockRepository, which
 * a Provider supplies on each request.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository;

public final class ObserveProfileUnlocksUseCaseImpl_Factory implements Factory<ObserveProfileUnlocksUseCaseImpl> {
  /**
   * The repository is resolved only inside get(), and each call asks the provider again.
   */
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public ObserveProfileUnlocksUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public ObserveProfileUnlocksUseCaseImpl get() {
    // Yields a separate use case object per call.
    return newInstance(profileUnlockRepositoryProvider.get());
  }

  public static ObserveProfileUnlocksUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new ObserveProfileUnlocksUseCaseImpl_Factory(profileUnlockRepositoryProvider);
  }

  /**
   * Entry point for callers that already hold the repository, and get() reuses it so construction
   * stays in one place.
   */
  public static ObserveProfileUnlocksUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlockRepository) {
    return new ObserveProfileUnlocksUseCaseImpl(profileUnlockRepository);
  }
}
