/*
 * Builds MatchRequestOnboardingContactListDialogStrategy for Dagger from two providers: a
 * feature-toggle check use case and a use case that decides whether an onboarding feature should
 * be shown. The providers are stored at construction. Each get reads both providers and passes the
 * results, in that order, through newInstance to the strategy constructor.
 */
package de.bravivan.contacts.domain.dialogstrategies;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class MatchRequestOnboardingContactListDialogStrategy_Factory implements Factory<MatchRequestOnboardingContactListDialogStrategy> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  private final Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider;

  public MatchRequestOnboardingContactListDialogStrategy_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
    this.shouldShowOnboardingFeatureUseCaseProvider = shouldShowOnboardingFeatureUseCaseProvider;
  }

  public static MatchRequestOnboardingContactListDialogStrategy_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    return new MatchRequestOnboardingContactListDialogStrategy_Factory(isFeatureEnabledUseCaseProvider, shouldShowOnboardingFeatureUseCaseProvider);
  }

  /**
   * Builds the strategy from ready values without providers. The feature-toggle use case comes
   * first and the onboarding use case second, matching the strategy constructor.
   */
  public static MatchRequestOnboardingContactListDialogStrategy newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase) {
    return new MatchRequestOnboardingContactListDialogStrategy(isFeatureEnabledUseCase, shouldShowOnboardingFeatureUseCase);
  }

  @Override
  public MatchRequestOnboardingContactListDialogStrategy get() {
    // Every call creates a new strategy object. Whether the two use cases are shared between
    // strategies depends on their providers.
    return newInstance(isFeatureEnabledUseCaseProvider.get(), shouldShowOnboardingFeatureUseCaseProvider.get());
  }
}
