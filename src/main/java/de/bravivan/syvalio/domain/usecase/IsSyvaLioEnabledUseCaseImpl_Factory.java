/*
 * Dagger factory for IsSyvaLioEnabledUseCaseImpl: get() asks the stored provider for an
 * IsFeatureEnabledUseCase and passes it to newInstance, which calls the constructor.
 */
package de.bravivan.syvalio.domain.usecase;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class IsSyvaLioEnabledUseCaseImpl_Factory implements Factory<IsSyvaLioEnabledUseCaseImpl> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public IsSyvaLioEnabledUseCaseImpl_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public IsSyvaLioEnabledUseCaseImpl get() {
    // Each call creates a new IsSyvaLioEnabledUseCaseImpl, and none is cached here.
    return newInstance(isFeatureEnabledProvider.get());
  }

  public static IsSyvaLioEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    // Does the same as the constructor, as a static entry point.
    return new IsSyvaLioEnabledUseCaseImpl_Factory(isFeatureEnabledProvider);
  }

  public static IsSyvaLioEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsSyvaLioEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }
}
