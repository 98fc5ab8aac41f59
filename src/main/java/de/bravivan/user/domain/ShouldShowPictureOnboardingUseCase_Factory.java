/*
 * Builds ShouldShowPictureOnboardingUseCase objects from two providers stored at construction: one
 * for an EventOccurrenceTracker and one for a GetProfileInformationUseCase. Each get call asks
 * both providers again and hands the results, tracker first, to newInstance, which runs the
 * constructor. Nothing is cached here, so two get calls return two distinct use case objects.
 */
package de.bravivan.user.domain;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;

public final class ShouldShowPictureOnboardingUseCase_Factory implements Factory<ShouldShowPictureOnboardingUseCase> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider;

  public ShouldShowPictureOnboardingUseCase_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getProfileInformationUseCaseProvider = getProfileInformationUseCaseProvider;
  }

  /**
   * Only stores the two providers in a new factory and calls neither of them, so the dependencies
   * are first resolved when get runs.
   */
  public static ShouldShowPictureOnboardingUseCase_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowPictureOnboardingUseCase_Factory(eventEngineProvider, getProfileInformationUseCaseProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies. The argument order
   * must match the constructor's order: tracker first, then profile use case.
   */
  public static ShouldShowPictureOnboardingUseCase newInstance(
      EventOccurrenceTracker eventEngine,
      GetProfileInformationUseCase getProfileInformationUseCase) {
    return new ShouldShowPictureOnboardingUseCase(eventEngine, getProfileInformationUseCase);
  }

  @Override
  public ShouldShowPictureOnboardingUseCase get() {
    return newInstance(eventEngineProvider.get(), getProfileInformationUseCaseProvider.get());
  }
}
