/*
 * Produces MatchProfileBrabeTorOnboardingStrategy objects through Dagger's Factory contract. Three
 * providers are stored at construction. get() reads the GetBrabeTorStatusUseCase, the
 * GetMyUserUseCase and the EventOccurrenceTracker from them in that order and passes them to
 * newInstance, which calls the strategy constructor in the same order. Nothing is cached between
 * calls, so each get() makes a new strategy.
 */
package de.bravivan.matchprofile.domain.strategy;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase;
import de.bravivan.contract.user.domain.GetMyUserUseCase;

/**
 * Factory for MatchProfileBrabeTorOnboardingStrategy. It needs the like scarcity status, the
 * current user and an event occurrence tracker.
 */
public final class MatchProfileBrabeTorOnboardingStrategy_Factory implements Factory<MatchProfileBrabeTorOnboardingStrategy> {
  private final Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusUseCaseProvider;

  private final Provider<GetMyUserUseCase> getMyUserUseCaseProvider;

  /**
   * Supplies an EventOccurrenceTracker, which is called eventEngine both here and in newInstance.
   */
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  public MatchProfileBrabeTorOnboardingStrategy_Factory(
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusUseCaseProvider,
      Provider<GetMyUserUseCase> getMyUserUseCaseProvider,
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    this.getBrabeTorStatusUseCaseProvider = getBrabeTorStatusUseCaseProvider;
    this.getMyUserUseCaseProvider = getMyUserUseCaseProvider;
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public MatchProfileBrabeTorOnboardingStrategy get() {
    // Java evaluates arguments left to right, so the status use case is obtained before the user
    // use case and the tracker.
    return newInstance(getBrabeTorStatusUseCaseProvider.get(), getMyUserUseCaseProvider.get(), eventEngineProvider.get());
  }

  public static MatchProfileBrabeTorOnboardingStrategy_Factory create(
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusUseCaseProvider,
      Provider<GetMyUserUseCase> getMyUserUseCaseProvider,
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    return new MatchProfileBrabeTorOnboardingStrategy_Factory(getBrabeTorStatusUseCaseProvider, getMyUserUseCaseProvider, eventEngineProvider);
  }

  /**
   * Static path for when the three dependencies are already at hand; it skips the providers
   * entirely.
   */
  public static MatchProfileBrabeTorOnboardingStrategy newInstance(
      GetBrabeTorStatusUseCase getBrabeTorStatusUseCase,
      GetMyUserUseCase getMyUserUseCase, EventOccurrenceTracker eventEngine) {
    return new MatchProfileBrabeTorOnboardingStrategy(getBrabeTorStatusUseCase, getMyUserUseCase, eventEngine);
  }
}
