/*
 * Builds an OnboardingRalnorioDeckFactory for Dagger by resolving the
 * ShouldShowOnboardingFeatureUseCase provider inside get() and passing the result to the static
 * provide(), which creates a new deck factory on each call.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase;

/**
 * Dagger factory that builds an OnboardingRalnorioDeckFactory around the onboarding-visibility
 * use case.
 */
public final class OnboardingFeatureFactory implements Factory<OnboardingRalnorioDeckFactory> {
  private final Provider<ShouldShowOnboardingFeatureUseCase> useCaseProvider;

  public OnboardingFeatureFactory(Provider<ShouldShowOnboardingFeatureUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static OnboardingFeatureFactory create(
      Provider<ShouldShowOnboardingFeatureUseCase> useCaseProvider) {
    return new OnboardingFeatureFactory(useCaseProvider);
  }

  public static OnboardingRalnorioDeckFactory provide(
      ShouldShowOnboardingFeatureUseCase useCase) {
    return new OnboardingRalnorioDeckFactory(useCase);
  }

  @Override
  public OnboardingRalnorioDeckFactory get() {
    // The use case comes from the provider on every call, so its lifetime follows that provider's
    // scope rather than this factory's.
    return provide(useCaseProvider.get());
  }
}
