/*
 * Supplies ShouldShowCompletenessOnboardingLegacyUseCase to Dagger from an EventOccurrenceTracker
 * provider and a GetProfileInformationUseCase provider; create stores both, and get fetches one
 * value from each before passing them to newInstance in the constructor's order.
 */
package de.bravivan.user.domain;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;

public final class ShouldShowCompletenessOnboardingLegacyUseCase_Factory implements Factory<ShouldShowCompletenessOnboardingLegacyUseCase> {
  /**
   * Typed EventOccurrenceTracker although named eventEngineProvider; the constructor parameter
   * carries the matching name eventEngine.
   */
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider;

  public ShouldShowCompletenessOnboardingLegacyUseCase_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getProfileInformationUseCaseProvider = getProfileInformationUseCaseProvider;
  }

  @Override
  public ShouldShowCompletenessOnboardingLegacyUseCase get() {
    // The tracker provider is called before the profile-information provider; if either throws, no
    // use case is built.
    return newInstance(eventEngineProvider.get(), getProfileInformationUseCaseProvider.get());
  }

  public static ShouldShowCompletenessOnboardingLegacyUseCase_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowCompletenessOnboardingLegacyUseCase_Factory(eventEngineProvider, getProfileInformationUseCaseProvider);
  }

  /**
   * Parameter order tracks the constructor; the two types differ, so a swapped call fails to
   * compile.
   */
  public static ShouldShowCompletenessOnboardingLegacyUseCase newInstance(
      EventOccurrenceTracker eventEngine,
      GetProfileInformationUseCase getProfileInformationUseCase) {
    return new ShouldShowCompletenessOnboardingLegacyUseCase(eventEngine, getProfileInformationUseCase);
  }
}
