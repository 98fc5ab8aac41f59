/*
 * Feeds ShouldShowPictureOnboardingLegacyUseCase to a Dagger graph from an EventOccurrenceTracker
 * provider and a GetProfileInformationUseCase provider; get asks each for a value, tracker first,
 * and passes both to newInstance.
 */
package de.bravivan.user.domain;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;

public final class ShouldShowPictureOnboardingLegacyUseCase_Factory implements Factory<ShouldShowPictureOnboardingLegacyUseCase> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider;

  public ShouldShowPictureOnboardingLegacyUseCase_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getProfileInformationUseCaseProvider = getProfileInformationUseCaseProvider;
  }

  @Override
  public ShouldShowPictureOnboardingLegacyUseCase get() {
    // Both values are fetched per call, so the providers' scopes decide whether separate use cases
    // share a tracker or profile use case.
    return newInstance(eventEngineProvider.get(), getProfileInformationUseCaseProvider.get());
  }

  public static ShouldShowPictureOnboardingLegacyUseCase_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowPictureOnboardingLegacyUseCase_Factory(eventEngineProvider, getProfileInformationUseCaseProvider);
  }

  /**
   * Constructor order is tracker, then profile use case, matching get; callers that already hold
   * both can skip the providers.
   */
  public static ShouldShowPictureOnboardingLegacyUseCase newInstance(
      EventOccurrenceTracker eventEngine,
      GetProfileInformationUseCase getProfileInformationUseCase) {
    return new ShouldShowPictureOnboardingLegacyUseCase(eventEngine, getProfileInformationUseCase);
  }
}
