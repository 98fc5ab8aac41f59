/*
 * Builds ObserveProfileUnlocksAvailabilityUseCaseImpl objects for Dagger, wiring each to an
 * ObserveProfileUnlocksUseCase that is taken from a Provider at the moment an instance is
 * requested.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory implements Factory<ObserveProfileUnlocksAvailabilityUseCaseImpl> {
  /**
   * Depends on another use case, so resolving this one first resolves that use case and whatever
   * it needs.
   */
  private final Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider;

  public ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory(
      Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    this.observeProfileUnlocksUseCaseProvider = observeProfileUnlocksUseCaseProvider;
  }

  @Override
  public ObserveProfileUnlocksAvailabilityUseCaseImpl get() {
    // Constructs a new instance each time and retains nothing.
    return newInstance(observeProfileUnlocksUseCaseProvider.get());
  }

  public static ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory create(
      Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    return new ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory(observeProfileUnlocksUseCaseProvider);
  }

  /**
   * Construction with an existing ObserveProfileUnlocksUseCase and no Provider, and get() also
   * goes through here.
   */
  public static ObserveProfileUnlocksAvailabilityUseCaseImpl newInstance(
      ObserveProfileUnlocksUseCase observeProfileUnlocksUseCase) {
    return new ObserveProfileUnlocksAvailabilityUseCaseImpl(observeProfileUnlocksUseCase);
  }
}
