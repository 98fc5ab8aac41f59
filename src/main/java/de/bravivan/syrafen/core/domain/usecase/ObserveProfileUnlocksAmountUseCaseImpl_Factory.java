/*
 * Builds ObserveProfileUnlocksAmountUseCaseImpl objects for Dagger, wiring each to an
 * ObserveProfileUnlocksUseCase that is taken from a Provider when an instance is requested.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveProfileUnlocksAmountUseCaseImpl_Factory implements Factory<ObserveProfileUnlocksAmountUseCaseImpl> {
  /**
   * Depends on another use case rather than a repository, so asking for this object also resolves
   * that use case and its dependencies.
   */
  private final Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider;

  public ObserveProfileUnlocksAmountUseCaseImpl_Factory(
      Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    this.observeProfileUnlocksUseCaseProvider = observeProfileUnlocksUseCaseProvider;
  }

  @Override
  public ObserveProfileUnlocksAmountUseCaseImpl get() {
    // Returns a new instance on every call.
    return newInstance(observeProfileUnlocksUseCaseProvider.get());
  }

  public static ObserveProfileUnlocksAmountUseCaseImpl_Factory create(
      Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    return new ObserveProfileUnlocksAmountUseCaseImpl_Factory(observeProfileUnlocksUseCaseProvider);
  }

  /**
   * Lets callers hand over an ObserveProfileUnlocksUseCase directly, and get() reuses this path.
   */
  public static ObserveProfileUnlocksAmountUseCaseImpl newInstance(
      ObserveProfileUnlocksUseCase observeProfileUnlocksUseCase) {
    return new ObserveProfileUnlocksAmountUseCaseImpl(observeProfileUnlocksUseCase);
  }
}
