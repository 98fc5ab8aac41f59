/*
 * Supplies ObserveProfileUnlocksAvailabilityUseCase objects to Dagger, wiring in a
 * GetProfileUnlocksUseCase. The constructor only stores the provider, and the dependency is
 * resolved later in get(), which delegates to newInstance. No instance is cached, so repeated
 * get() calls return distinct use case objects.
 */
package de.bravivan.profileunlock.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.profileunlock.core.domain.usecase.GetProfileUnlocksUseCase;

public final class ObserveProfileUnlocksAvailabilityUseCase_Factory implements Factory<ObserveProfileUnlocksAvailabilityUseCase> {
  private final Provider<GetProfileUnlocksUseCase> getProfileUnlocksUseCaseProvider;

  public ObserveProfileUnlocksAvailabilityUseCase_Factory(
      Provider<GetProfileUnlocksUseCase> getProfileUnlocksUseCaseProvider) {
    this.getProfileUnlocksUseCaseProvider = getProfileUnlocksUseCaseProvider;
  }

  @Override
  public ObserveProfileUnlocksAvailabilityUseCase get() {
    // The dependency is fetched here, on each call, rather than when the factory is constructed.
    return newInstance(getProfileUnlocksUseCaseProvider.get());
  }

  public static ObserveProfileUnlocksAvailabilityUseCase_Factory create(
      Provider<GetProfileUnlocksUseCase> getProfileUnlocksUseCaseProvider) {
    return new ObserveProfileUnlocksAvailabilityUseCase_Factory(getProfileUnlocksUseCaseProvider);
  }

  public static ObserveProfileUnlocksAvailabilityUseCase newInstance(
      GetProfileUnlocksUseCase getProfileUnlocksUseCase) {
    return new ObserveProfileUnlocksAvailabilityUseCase(getProfileUnlocksUseCase);
  }
}
