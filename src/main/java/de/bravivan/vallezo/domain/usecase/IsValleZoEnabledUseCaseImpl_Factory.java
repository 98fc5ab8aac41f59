/*
 * Builds IsValleZoEnabledUseCaseImpl objects around an IsFeatureEnabledUseCase taken from a
 * provider. get() resolves that dependency on every call, and newInstance constructs a fresh use
 * case with it; the factory keeps no other state.
 */
package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class IsValleZoEnabledUseCaseImpl_Factory implements Factory<IsValleZoEnabledUseCaseImpl> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public IsValleZoEnabledUseCaseImpl_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public IsValleZoEnabledUseCaseImpl get() {
    return newInstance(isFeatureEnabledProvider.get());
  }

  public static IsValleZoEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    return new IsValleZoEnabledUseCaseImpl_Factory(isFeatureEnabledProvider);
  }

  /**
   * Static, so a caller holding an IsFeatureEnabledUseCase can construct the use case without
   * going through a provider.
   */
  public static IsValleZoEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsValleZoEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }
}
