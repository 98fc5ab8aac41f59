/*
 * Supplies IsLifestyleSuggestionEnabledUseCase objects that depend on IsFeatureEnabledUseCase.
 * get() resolves the feature check through the stored provider and forwards it to newInstance,
 * which calls the constructor.
 */
package de.bravivan.dorsano.domain.usecase;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class IsLifestyleSuggestionEnabledUseCase_Factory implements Factory<IsLifestyleSuggestionEnabledUseCase> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public IsLifestyleSuggestionEnabledUseCase_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public IsLifestyleSuggestionEnabledUseCase get() {
    return newInstance(isFeatureEnabledProvider.get());
  }

  /**
   * Builds a new factory around the provider without reading it, so a failing provider only fails
   * once get() runs.
   */
  public static IsLifestyleSuggestionEnabledUseCase_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    return new IsLifestyleSuggestionEnabledUseCase_Factory(isFeatureEnabledProvider);
  }

  public static IsLifestyleSuggestionEnabledUseCase newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsLifestyleSuggestionEnabledUseCase(isFeatureEnabledUseCase);
  }
}
