/*
 * Creates IsDiversityRegistrationForCountryEnabledUseCaseImpl objects for injection. The single
 * dependency is the country-based feature check, held as a provider; get() fetches it and passes
 * it to newInstance, which invokes the constructor.
 */
package de.bravivan.diversity.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase;

public final class IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory implements Factory<IsDiversityRegistrationForCountryEnabledUseCaseImpl> {
  /**
   * Read once per get(), so a provider that returns new objects gives each use case its own
   * feature check.
   */
  private final Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider;

  public IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory(
      Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    this.isFeatureByCountryEnabledUseCaseProvider = isFeatureByCountryEnabledUseCaseProvider;
  }

  public static IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    return new IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory(isFeatureByCountryEnabledUseCaseProvider);
  }

  /**
   * Lets code that already holds an IsFeatureByCountryEnabledUseCase build the implementation
   * directly, without a provider.
   */
  public static IsDiversityRegistrationForCountryEnabledUseCaseImpl newInstance(
      IsFeatureByCountryEnabledUseCase isFeatureByCountryEnabledUseCase) {
    return new IsDiversityRegistrationForCountryEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase);
  }

  @Override
  public IsDiversityRegistrationForCountryEnabledUseCaseImpl get() {
    // No caching happens here, so two calls return two distinct use cases.
    return newInstance(isFeatureByCountryEnabledUseCaseProvider.get());
  }
}
