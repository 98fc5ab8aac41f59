/*
 * Supplies ShouldShowBrimeLioUseCase objects to Dagger from two stored providers, one for an
 * EventOccurrenceTracker and one for a GetUserChiffreUseCase. get() asks both providers on every
 * call and hands the results to newInstance in constructor order, tracker first. create builds a
 * factory from the providers, and newInstance serves callers that hold ready objects.
 */
package de.bravivan.paywall.brimelio.domain.usecase;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class ShouldShowBrimeLioUseCase_Factory implements Factory<ShouldShowBrimeLioUseCase> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<GetUserChiffreUseCase> userChiffreProvider;

  public ShouldShowBrimeLioUseCase_Factory(Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetUserChiffreUseCase> userChiffreProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.userChiffreProvider = userChiffreProvider;
  }

  @Override
  public ShouldShowBrimeLioUseCase get() {
    // Both providers are resolved left to right before the constructor runs, so a failure in
    // either stops the use case from being built.
    return newInstance(eventEngineProvider.get(), userChiffreProvider.get());
  }

  public static ShouldShowBrimeLioUseCase_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetUserChiffreUseCase> userChiffreProvider) {
    return new ShouldShowBrimeLioUseCase_Factory(eventEngineProvider, userChiffreProvider);
  }

  public static ShouldShowBrimeLioUseCase newInstance(EventOccurrenceTracker eventEngine,
      GetUserChiffreUseCase getUserChiffreUseCase) {
    return new ShouldShowBrimeLioUseCase(eventEngine, getUserChiffreUseCase);
  }
}
