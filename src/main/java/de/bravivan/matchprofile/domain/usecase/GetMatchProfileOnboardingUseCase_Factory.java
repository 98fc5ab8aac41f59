/*
 * Assembles GetMatchProfileOnboardingUseCase from five dependencies: legacy and current picture
 * onboarding checks, a legacy completeness onboarding check, ShouldShowFewAboutMesDialogUseCase,
 * and a new nudges enabled use case. Each dependency sits behind its own Provider field. get()
 * resolves all five in declaration order and passes them by position to newInstance, which calls
 * the constructor. create() only wraps the providers, so nothing is resolved until get().
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowFewAboutMesDialogUseCase;
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase;
import de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase;
import de.bravivan.user.domain.ShouldShowPictureOnboardingUseCase;

public final class GetMatchProfileOnboardingUseCase_Factory implements Factory<GetMatchProfileOnboardingUseCase> {
  private final Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider;

  private final Provider<ShouldShowPictureOnboardingUseCase> shouldShowPictureOnboardingUseCaseProvider;

  private final Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider;

  /**
   * The field is named for onboarding but typed ShouldShowFewAboutMesDialogUseCase, and
   * newInstance names its parameter after that dialog type. It is the same dependency throughout.
   */
  private final Provider<ShouldShowFewAboutMesDialogUseCase> shouldShowFewAboutMesOnboardingUseCaseProvider;

  private final Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider;

  /**
   * The five parameters keep one order across this constructor, create() and newInstance. Each has
   * a distinct type, so a slot swapped in one place fails to compile rather than wiring the wrong
   * dependency.
   */
  public GetMatchProfileOnboardingUseCase_Factory(
      Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider,
      Provider<ShouldShowPictureOnboardingUseCase> shouldShowPictureOnboardingUseCaseProvider,
      Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider,
      Provider<ShouldShowFewAboutMesDialogUseCase> shouldShowFewAboutMesOnboardingUseCaseProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    this.shouldShowPictureOnboardingLegacyUseCaseProvider = shouldShowPictureOnboardingLegacyUseCaseProvider;
    this.shouldShowPictureOnboardingUseCaseProvider = shouldShowPictureOnboardingUseCaseProvider;
    this.shouldShowCompletenessOnboardingLegacyUseCaseProvider = shouldShowCompletenessOnboardingLegacyUseCaseProvider;
    this.shouldShowFewAboutMesOnboardingUseCaseProvider = shouldShowFewAboutMesOnboardingUseCaseProvider;
    this.newNudgesEnabledUseCaseProvider = newNudgesEnabledUseCaseProvider;
  }

  @Override
  public GetMatchProfileOnboardingUseCase get() {
    // Makes five provider calls per get(), left to right, and builds a fresh use case each time. A
    // provider that throws stops construction before the constructor runs.
    return newInstance(shouldShowPictureOnboardingLegacyUseCaseProvider.get(), shouldShowPictureOnboardingUseCaseProvider.get(), shouldShowCompletenessOnboardingLegacyUseCaseProvider.get(), shouldShowFewAboutMesOnboardingUseCaseProvider.get(), newNudgesEnabledUseCaseProvider.get());
  }

  public static GetMatchProfileOnboardingUseCase_Factory create(
      Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider,
      Provider<ShouldShowPictureOnboardingUseCase> shouldShowPictureOnboardingUseCaseProvider,
      Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider,
      Provider<ShouldShowFewAboutMesDialogUseCase> shouldShowFewAboutMesOnboardingUseCaseProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    return new GetMatchProfileOnboardingUseCase_Factory(shouldShowPictureOnboardingLegacyUseCaseProvider, shouldShowPictureOnboardingUseCaseProvider, shouldShowCompletenessOnboardingLegacyUseCaseProvider, shouldShowFewAboutMesOnboardingUseCaseProvider, newNudgesEnabledUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so callers can build the use case without any Provider.
   */
  public static GetMatchProfileOnboardingUseCase newInstance(
      ShouldShowPictureOnboardingLegacyUseCase shouldShowPictureOnboardingLegacyUseCase,
      ShouldShowPictureOnboardingUseCase shouldShowPictureOnboardingUseCase,
      ShouldShowCompletenessOnboardingLegacyUseCase shouldShowCompletenessOnboardingLegacyUseCase,
      ShouldShowFewAboutMesDialogUseCase shouldShowFewAboutMesDialogUseCase,
      NewNudgesEnabledUseCase newNudgesEnabledUseCase) {
    return new GetMatchProfileOnboardingUseCase(shouldShowPictureOnboardingLegacyUseCase, shouldShowPictureOnboardingUseCase, shouldShowCompletenessOnboardingLegacyUseCase, shouldShowFewAboutMesDialogUseCase, newNudgesEnabledUseCase);
  }
}
