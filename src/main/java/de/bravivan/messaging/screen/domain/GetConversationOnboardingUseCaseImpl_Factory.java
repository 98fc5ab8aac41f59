/*
 * Builds GetConversationOnboardingUseCaseImpl objects from three Providers, one each for
 * ShouldShowPictureOnboardingLegacyUseCase, ShouldShowCompletenessOnboardingLegacyUseCase and
 * NewNudgesEnabledUseCase. create stores the providers in a new factory. get pulls one value from
 * each provider and passes all three to newInstance, which calls the use case constructor. No
 * instance is cached, so every get yields a new use case.
 */
package de.bravivan.messaging.screen.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase;
import de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase;

public final class GetConversationOnboardingUseCaseImpl_Factory implements Factory<GetConversationOnboardingUseCaseImpl> {
  /**
   * All three provider fields are set once in the constructor, in the same order as the
   * constructor parameters and the arguments of newInstance.
   */
  private final Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider;

  private final Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider;

  private final Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider;

  public GetConversationOnboardingUseCaseImpl_Factory(
      Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider,
      Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    this.shouldShowPictureOnboardingLegacyUseCaseProvider = shouldShowPictureOnboardingLegacyUseCaseProvider;
    this.shouldShowCompletenessOnboardingLegacyUseCaseProvider = shouldShowCompletenessOnboardingLegacyUseCaseProvider;
    this.newNudgesEnabledUseCaseProvider = newNudgesEnabledUseCaseProvider;
  }

  @Override
  public GetConversationOnboardingUseCaseImpl get() {
    // Each call asks all three providers, in the order picture, completeness, nudges, before the
    // constructor runs; a provider that throws stops the build.
    return newInstance(shouldShowPictureOnboardingLegacyUseCaseProvider.get(), shouldShowCompletenessOnboardingLegacyUseCaseProvider.get(), newNudgesEnabledUseCaseProvider.get());
  }

  public static GetConversationOnboardingUseCaseImpl_Factory create(
      Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider,
      Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    return new GetConversationOnboardingUseCaseImpl_Factory(shouldShowPictureOnboardingLegacyUseCaseProvider, shouldShowCompletenessOnboardingLegacyUseCaseProvider, newNudgesEnabledUseCaseProvider);
  }

  /**
   * Because this method is static, a caller that already holds the three dependencies can build
   * the use case without this factory or any providers.
   */
  public static GetConversationOnboardingUseCaseImpl newInstance(
      ShouldShowPictureOnboardingLegacyUseCase shouldShowPictureOnboardingLegacyUseCase,
      ShouldShowCompletenessOnboardingLegacyUseCase shouldShowCompletenessOnboardingLegacyUseCase,
      NewNudgesEnabledUseCase newNudgesEnabledUseCase) {
    return new GetConversationOnboardingUseCaseImpl(shouldShowPictureOnboardingLegacyUseCase, shouldShowCompletenessOnboardingLegacyUseCase, newNudgesEnabledUseCase);
  }
}
