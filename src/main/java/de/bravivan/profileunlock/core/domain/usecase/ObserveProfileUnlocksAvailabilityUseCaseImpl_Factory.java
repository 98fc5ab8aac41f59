/*
 * Builds ObserveProfileUnlocksAvailabilityUseCaseImpl objects that take an
 * ObserveProfileUnlocksUseCase. create wraps its provider in a new factory, and get obtains a
 * value from that provider and passes it to newInstance, which constructs a new instance on every
 * call.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory implements Factory<ObserveProfileUnlocksAvailabilityUseCaseImpl> {
  private final Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider;

  public ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory(
      Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    this.observeProfileUnlocksUseCaseProvider = observeProfileUnlocksUseCaseProvider;
  }

  @Override
  public ObserveProfileUnlocksAvailabilityUseCaseImpl get() {
    // The provider is consulted at each get call, so two instances share one
    // ObserveProfileUnlocksUseCase only if the provider returns the same object both times.
    return newInstance(observeProfileUnlocksUseCaseProvider.get());
  }

  public static ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory create(
      Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    return new ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory(observeProfileUnlocksUseCaseProvider);
  }

  public static ObserveProfileUnlocksAvailabilityUseCaseImpl newInstance(
      ObserveProfileUnlocksUseCase observeProfileUnlocksUseCase) {
    return new ObserveProfileUnlocksAvailabilityUseCaseImpl(observeProfileUnlocksUseCase);
  }
}
