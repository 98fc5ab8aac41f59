/*
 * Builds IsGenderInfoForPersonDataEnabledUseCaseImpl instances for injection. get() asks the
 * stored provider for an IsFeatureByCountryEnabledUseCase and gives it to newInstance, which calls
 * the constructor.
 */
package de.bravivan.diversity.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase;

public final class IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory implements Factory<IsGenderInfoForPersonDataEnabledUseCaseImpl> {
  /**
   * Resolved only inside get(), not when the factory is constructed.
   */
  private final Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider;

  public IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory(
      Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    this.isFeatureByCountryEnabledUseCaseProvider = isFeatureByCountryEnabledUseCaseProvider;
  }

  public static IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    return new IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory(isFeatureByCountryEnabledUseCaseProvider);
  }

  /**
   * Lets a caller that already has the feature check create the implementation without wrapping it
   * in a provider.
   */
  public static IsGenderInfoForPersonDataEnabledUseCaseImpl newInstance(
      IsFeatureByCountryEnabledUseCase isFeatureByCountryEnabledUseCase) {
    return new IsGenderInfoForPersonDataEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase);
  }

  @Override
  public IsGenderInfoForPersonDataEnabledUseCaseImpl get() {
    // Returns a new object on every call, so any sharing of the use case must come from whatever
    // wraps this factory.
    return newInstance(isFeatureByCountryEnabledUseCaseProvider.get());
  }
}
