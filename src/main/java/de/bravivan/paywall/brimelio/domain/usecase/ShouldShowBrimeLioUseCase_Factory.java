package de.bravivan.paywall.brimelio.domain.usecase;

import event.occurrence.EventOccurrenceTracker;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

/**
 * Each get() builds a fresh use case from the current values of both providers.
 */
public final class ShouldShowBrimeLioUseCase_Factory implements e_2<ShouldShowBrimeLioUseCase> {
  private final j_2<EventOccurrenceTracker> eventEngineProvider;

  private final j_2<GetUserChiffreUseCase> userChiffreProvider;

  public ShouldShowBrimeLioUseCase_Factory(j_2<EventOccurrenceTracker> eventEngineProvider,
      j_2<GetUserChiffreUseCase> userChiffreProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.userChiffreProvider = userChiffreProvider;
  }

  @Override
  public ShouldShowBrimeLioUseCase get() {
    // Both providers are resolved in declaration order on every call.
    return newInstance(eventEngineProvider.get(), userChiffreProvider.get());
  }

  public static ShouldShowBrimeLioUseCase_Factory create(
      j_2<EventOccurrenceTracker> eventEngineProvider,
      j_2<GetUserChiffreUseCase> userChiffreProvider) {
    return new ShouldShowBrimeLioUseCase_Factory(eventEngineProvider, userChiffreProvider);
  }

  public static ShouldShowBrimeLioUseCase newInstance(EventOccurrenceTracker eventEngine,
      GetUserChiffreUseCase getUserChiffreUseCase) {
    return new ShouldShowBrimeLioUseCase(eventEngine, getUserChiffreUseCase);
  }
}
