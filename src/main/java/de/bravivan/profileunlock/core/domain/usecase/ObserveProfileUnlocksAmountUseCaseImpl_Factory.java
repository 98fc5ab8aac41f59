/*
 * Builds ObserveProfileUnlocksAmountUseCaseImpl objects on top of an ObserveProfileUnlocksUseCase.
 * create stores the provider in a new factory, and get reads the provider and passes the result to
 * newInstance, which constructs a new instance on each call.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ObserveProfileUnlocksAmountUseCaseImpl_Factory implements Factory<ObserveProfileUnlocksAmountUseCaseImpl> {
  private final Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider;

  public ObserveProfileUnlocksAmountUseCaseImpl_Factory(
      Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    this.observeProfileUnlocksUseCaseProvider = observeProfileUnlocksUseCaseProvider;
  }

  @Override
  public ObserveProfileUnlocksAmountUseCaseImpl get() {
    // The provider is read at each get call rather than once, so every instance receives whatever
    // the provider returns at that moment.
    return newInstance(observeProfileUnlocksUseCaseProvider.get());
  }

  public static ObserveProfileUnlocksAmountUseCaseImpl_Factory create(
      Provider<ObserveProfileUnlocksUseCase> observeProfileUnlocksUseCaseProvider) {
    return new ObserveProfileUnlocksAmountUseCaseImpl_Factory(observeProfileUnlocksUseCaseProvider);
  }

  public static ObserveProfileUnlocksAmountUseCaseImpl newInstance(
      ObserveProfileUnlocksUseCase observeProfileUnlocksUseCase) {
    return new ObserveProfileUnlocksAmountUseCaseImpl(observeProfileUnlocksUseCase);
  }
}
