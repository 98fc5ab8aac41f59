/*
 * Builds ObserveProfileUnlockEventsUseCaseImpl objects for Dagger, taking a
 * ProfileUnlockRepository from a Provider each time an instance is requested. The use case can
 * also be built directly through newInstance.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository;

public final class ObserveProfileUnlockEventsUseCaseImpl_Factory implements Factory<ObserveProfileUnlockEventsUseCaseImpl> {
  /**
   * Holding the Provider defers resolving the repository until get(), so whether instances share
   * one depends on that provider's scoping.
   */
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public ObserveProfileUnlockEventsUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public ObserveProfileUnlockEventsUseCaseImpl get() {
    // Each call creates a new use case and keeps no reference to it.
    return newInstance(profileUnlockRepositoryProvider.get());
  }

  public static ObserveProfileUnlockEventsUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new ObserveProfileUnlockEventsUseCaseImpl_Factory(profileUnlockRepositoryProvider);
  }

  /**
   * Shared construction path for get() and for callers that supply the repository directly.
   */
  public static ObserveProfileUnlockEventsUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlockRepository) {
    return new ObserveProfileUnlockEventsUseCaseImpl(profileUnlockRepository);
  }
}
