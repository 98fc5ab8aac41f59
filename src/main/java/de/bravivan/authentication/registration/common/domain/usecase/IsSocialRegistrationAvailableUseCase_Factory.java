/*
 * Supplies IsSocialRegistrationAvailableUseCase objects to Dagger, handing the use case an
 * IsFeatureEnabledUseCase fetched from the stored provider each time get() runs.
 */
package de.bravivan.authentication.registration.common.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class IsSocialRegistrationAvailableUseCase_Factory implements Factory<IsSocialRegistrationAvailableUseCase> {
  /**
   * Whatever object the graph binds as IsFeatureEnabledUseCase reaches the use case through this
   * provider.
   */
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public IsSocialRegistrationAvailableUseCase_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public IsSocialRegistrationAvailableUseCase get() {
    // Because the provider is resolved at get() time, each use case receives whatever the provider
    // returns at that moment.
    return newInstance(isFeatureEnabledProvider.get());
  }

  public static IsSocialRegistrationAvailableUseCase_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    return new IsSocialRegistrationAvailableUseCase_Factory(isFeatureEnabledProvider);
  }

  public static IsSocialRegistrationAvailableUseCase newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsSocialRegistrationAvailableUseCase(isFeatureEnabledUseCase);
  }
}
