/*
 * Builds ShouldShowFewAboutMesDialogUseCaseImpl objects from two stored providers, one for
 * EventOccurrenceTracker and one for GetProfileInformationUseCase. create only wraps those
 * providers in a new factory. Each get pulls one instance from each provider and passes them to
 * newInstance, which constructs a new use case.
 */
package de.bravivan.dorsano.guidance.domain;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;

public final class ShouldShowFewAboutMesDialogUseCaseImpl_Factory implements Factory<ShouldShowFewAboutMesDialogUseCaseImpl> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider;

  public ShouldShowFewAboutMesDialogUseCaseImpl_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getProfileInformationUseCaseProvider = getProfileInformationUseCaseProvider;
  }

  /**
   * The tracker is fetched before the profile information use case; the pair is taken fresh from
   * the providers on each call, so nothing here is cached between calls.
   */
  @Override
  public ShouldShowFewAboutMesDialogUseCaseImpl get() {
    return newInstance(eventEngineProvider.get(), getProfileInformationUseCaseProvider.get());
  }

  public static ShouldShowFewAboutMesDialogUseCaseImpl_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowFewAboutMesDialogUseCaseImpl_Factory(eventEngineProvider, getProfileInformationUseCaseProvider);
  }

  /**
   * Argument order matches the use case constructor: tracker first, then the profile information
   * use case.
   */
  public static ShouldShowFewAboutMesDialogUseCaseImpl newInstance(
      EventOccurrenceTracker eventEngine,
      GetProfileInformationUseCase getProfileInformationUseCase) {
    return new ShouldShowFewAboutMesDialogUseCaseImpl(eventEngine, getProfileInformationUseCase);
  }
}
