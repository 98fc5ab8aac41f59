/*
 * Builds DisableOnboardingFeatureUseCaseImpl objects for Dagger from a provider of
 * OnboardingFeaturesRepository. create() only stores the provider in a new factory. Each get()
 * then asks the provider for a repository and passes it to newInstance(), which calls the
 * constructor, so every call yields a new use case.
 */
package de.bravivan.onboardingfeatures.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository;

public final class DisableOnboardingFeatureUseCaseImpl_Factory implements Factory<DisableOnboardingFeatureUseCaseImpl> {
  /**
   * Queried once per get() call and never at construction, so the repository is resolved lazily.
   */
  private final Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider;

  public DisableOnboardingFeatureUseCaseImpl_Factory(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    this.onboardingFeaturesRepositoryProvider = onboardingFeaturesRepositoryProvider;
  }

  @Override
  public DisableOnboardingFeatureUseCaseImpl get() {
    return newInstance(onboardingFeaturesRepositoryProvider.get());
  }

  public static DisableOnboardingFeatureUseCaseImpl_Factory create(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    return new DisableOnboardingFeatureUseCaseImpl_Factory(onboardingFeaturesRepositoryProvider);
  }

  public static DisableOnboardingFeatureUseCaseImpl newInstance(
      OnboardingFeaturesRepository onboardingFeaturesRepository) {
    return new DisableOnboardingFeatureUseCaseImpl(onboardingFeaturesRepository);
  }
}
