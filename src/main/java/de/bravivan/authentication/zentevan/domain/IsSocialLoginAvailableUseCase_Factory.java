/*
 * Supplies IsSocialLoginAvailableUseCase objects to Dagger, passing the use case the
 * IsFeatureEnabledUseCase that the stored provider returns when get() is called.
 */
package de.bravivan.authentication.zentevan.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class IsSocialLoginAvailableUseCase_Factory implements Factory<IsSocialLoginAvailableUseCase> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public IsSocialLoginAvailableUseCase_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public IsSocialLoginAvailableUseCase get() {
    // Same pattern as the social registration factory: one provider lookup and one new use case
    // per call.
    return newInstance(isFeatureEnabledProvider.get());
  }

  public static IsSocialLoginAvailableUseCase_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    return new IsSocialLoginAvailableUseCase_Factory(isFeatureEnabledProvider);
  }

  /**
   * Builds the use case directly from an already-resolved IsFeatureEnabledUseCase.
   */
  public static IsSocialLoginAvailableUseCase newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsSocialLoginAvailableUseCase(isFeatureEnabledUseCase);
  }
}
