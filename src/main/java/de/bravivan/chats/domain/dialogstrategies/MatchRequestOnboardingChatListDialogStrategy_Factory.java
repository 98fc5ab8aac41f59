/*
 * Supplies MatchRequestOnboardingChatListDialogStrategy objects to Dagger by taking a
 * ShouldShowOnboardingFeatureUseCase from its single provider and passing it to the strategy
 * constructor. Both get and the static newInstance end in the same constructor call, so a change
 * to the strategy's constructor needs a change in newInstance only.
 */
package de.bravivan.chats.domain.dialogstrategies;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase;

public final class MatchRequestOnboardingChatListDialogStrategy_Factory implements Factory<MatchRequestOnboardingChatListDialogStrategy> {
  private final Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider;

  public MatchRequestOnboardingChatListDialogStrategy_Factory(
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    this.shouldShowOnboardingFeatureUseCaseProvider = shouldShowOnboardingFeatureUseCaseProvider;
  }

  @Override
  public MatchRequestOnboardingChatListDialogStrategy get() {
    // The provider is asked again on every call and a fresh strategy is built each time. Nothing
    // here caches, so any sharing of instances has to come from how the provider itself is bound.
    return newInstance(shouldShowOnboardingFeatureUseCaseProvider.get());
  }

  public static MatchRequestOnboardingChatListDialogStrategy_Factory create(
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    return new MatchRequestOnboardingChatListDialogStrategy_Factory(shouldShowOnboardingFeatureUseCaseProvider);
  }

  public static MatchRequestOnboardingChatListDialogStrategy newInstance(
      ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase) {
    return new MatchRequestOnboardingChatListDialogStrategy(shouldShowOnboardingFeatureUseCase);
  }
}
