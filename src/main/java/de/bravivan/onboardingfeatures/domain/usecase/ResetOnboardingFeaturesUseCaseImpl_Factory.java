/*
 * Builds ResetOnboardingFeaturesUseCaseImpl objects for Dagger from an
 * OnboardingFeaturesRepository provider. Nothing is resolved in create(), which only wraps the
 * provider. Each get() fetches a repository and routes it through newInstance() into the
 * constructor.
 */
package de.bravivan.onboardingfeatures.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository;

public final class ResetOnboardingFeaturesUseCaseImpl_Factory implements Factory<ResetOnboardingFeaturesUseCaseImpl> {
  private final Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider;

  /**
   * The provider is kept instead of a repository, so the lookup is deferred until get() is called.
   */
  public ResetOnboardingFeaturesUseCaseImpl_Factory(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    this.onboardingFeaturesRepositoryProvider = onboardingFeaturesRepositoryProvider;
  }

  @Override
  public ResetOnboardingFeaturesUseCaseImpl get() {
    return newInstance(onboardingFeaturesRepositoryProvider.get());
  }

  public static ResetOnboardingFeaturesUseCaseImpl_Factory create(
      Provider<OnboardingFeaturesRepository> onboardingFeaturesRepositoryProvider) {
    return new ResetOnboardingFeaturesUseCaseImpl_Factory(onboardingFeaturesRepositoryProvider);
  }

  public static ResetOnboardingFeaturesUseCaseImpl newInstance(
      OnboardingFeaturesRepository onboardingFeaturesRepository) {
    return new ResetOnboardingFeaturesUseCaseImpl(onboardingFeaturesRepository);
  }
}
