/*
 * Creates ShouldShowOnboardingFeatureUseCaseImpl objects for Dagger. The factory holds an
 * OnboardingFeaturesRepository provider received through create() or the constructor. get()
 * obtains a repository from it and calls newInstance(), which constructs the use case, so each
 * get() returns a new object built on whatever repository the provider returns at that call.
 */
package de.bravivan.onboardingfeatures.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository;

public final class ShouldShowOnboardingFeatureUseCaseImpl_Factory implements Factory<ShouldShowOnboardingFeatureUseCaseImpl> {
  private final Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider;

  public ShouldShowOnboardingFeatureUseCaseImpl_Factory(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    this.onboardingFeaturesRepositoryProvider = onboardingFeaturesRepositoryProvider;
  }

  @Override
  public ShouldShowOnboardingFeatureUseCaseImpl get() {
    return newInstance(onboardingFeaturesRepositoryProvider.get());
  }

  public static ShouldShowOnboardingFeatureUseCaseImpl_Factory create(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    return new ShouldShowOnboardingFeatureUseCaseImpl_Factory(onboardingFeaturesRepositoryProvider);
  }

  /**
   * Usable on its own to build the use case from a repository already in hand, bypassing the
   * provider.
   */
  public static ShouldShowOnboardingFeatureUseCaseImpl newInstance(
      OnboardingFeaturesRepository onboardingFeaturesRepository) {
    return new ShouldShowOnboardingFeatureUseCaseImpl(onboardingFeaturesRepository);
  }
}
