/*
 * Creates LoadOnboardingFeaturesUseCaseImpl objects for Dagger. The factory keeps the
 * OnboardingFeaturesRepository provider it was given by create(). get() resolves one repository
 * from it and forwards it to newInstance(), which wraps it in a new use case.
 */
package de.bravivan.onboardingfeatures.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository;

public final class LoadOnboardingFeaturesUseCaseImpl_Factory implements Factory<LoadOnboardingFeaturesUseCaseImpl> {
  private final Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider;

  public LoadOnboardingFeaturesUseCaseImpl_Factory(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    this.onboardingFeaturesRepositoryProvider = onboardingFeaturesRepositoryProvider;
  }

  @Override
  public LoadOnboardingFeaturesUseCaseImpl get() {
    return newInstance(onboardingFeaturesRepositoryProvider.get());
  }

  public static LoadOnboardingFeaturesUseCaseImpl_Factory create(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    return new LoadOnboardingFeaturesUseCaseImpl_Factory(onboardingFeaturesRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case directly, without a
   * factory or provider.
   */
  public static LoadOnboardingFeaturesUseCaseImpl newInstance(
      OnboardingFeaturesRepository onboardingFeaturesRepository) {
    return new LoadOnboardingFeaturesUseCaseImpl(onboardingFeaturesRepository);
  }
}
