/*
 * Supplies ObserveOnboardingFeatureUseCaseImpl objects to Dagger, each built around one
 * OnboardingFeaturesRepository. create() stores the repository provider in a new factory instance.
 * get() takes a repository from that provider at call time and passes it through newInstance() to
 * the constructor, returning a distinct use case on every call.
 */
package de.bravivan.onboardingfeatures.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository;

public final class ObserveOnboardingFeatureUseCaseImpl_Factory implements Factory<ObserveOnboardingFeatureUseCaseImpl> {
  private final Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider;

  public ObserveOnboardingFeatureUseCaseImpl_Factory(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    this.onboardingFeaturesRepositoryProvider = onboardingFeaturesRepositoryProvider;
  }

  @Override
  public ObserveOnboardingFeatureUseCaseImpl get() {
    // No caching happens here, so whether two use cases share a repository depends on what the
    // provider returns.
    return newInstance(onboardingFeaturesRepositoryProvider.get());
  }

  public static ObserveOnboardingFeatureUseCaseImpl_Factory create(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    return new ObserveOnboardingFeatureUseCaseImpl_Factory(onboardingFeaturesRepositoryProvider);
  }

  public static ObserveOnboardingFeatureUseCaseImpl newInstance(
      OnboardingFeaturesRepository onboardingFeaturesRepository) {
    return new ObserveOnboardingFeatureUseCaseImpl(onboardingFeaturesRepository);
  }
}
