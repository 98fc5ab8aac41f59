package de.bravivan.profileunlock.core.domain.usecase;

import difactory.DependencyFactory;

import diprovider.DependencyProvider;

/**
 * Builds ObserveProfileUnlocksAvailabilityUseCaseImpl, which depends on
 * ObserveProfileUnlocksUseCase rather than the repository directly.
 */
public final class ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory implements DependencyFactory<ObserveProfileUnlocksAvailabilityUseCaseImpl> {
  private final DependencyProvider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider;

  public ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory(
      DependencyProvider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    this.observeProfileUnlocksUseCaseProvider = observeProfileUnlocksUseCaseProvider;
  }

  @Override
  public ObserveProfileUnlocksAvailabilityUseCaseImpl get() {
    // Resolves the observe use case each time, leaving sharing to the provider's scope.
    return newInstance(observeProfileUnlocksUseCaseProvider.get());
  }

  public static ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory create(
      DependencyProvider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    // Keeps creation of the underlying use case lazy until an instance is requested.
    return new ObserveProfileUnlocksAvailabilityUseCaseImpl_Factory(observeProfileUnlocksUseCaseProvider);
  }

  public static ObserveProfileUnlocksAvailabilityUseCaseImpl newInstance(
      ObserveProfileUnlocksUseCase observeProfileUnlocksUseCase) {
    return new ObserveProfileUnlocksAvailabilityUseCaseImpl(observeProfileUnlocksUseCase);
  }
}
