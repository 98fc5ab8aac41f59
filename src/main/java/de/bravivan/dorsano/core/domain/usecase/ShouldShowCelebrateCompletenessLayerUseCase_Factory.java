/*
 * Supplies ShouldShowCelebrateCompletenessLayerUseCase objects, which need three collaborators: a
 * NewNudgesEnabledUseCase, an IsUserPremiumMemberUseCase and an EventOccurrenceTracker. Each
 * collaborator sits behind its own provider. get() resolves all three at call time and passes them
 * to newInstance, which builds a new use case. The three parameters have different types, so they
 * cannot be swapped without a compile error, but their order in create, the constructor and
 * newInstance has to stay in step with the use case constructor.
 */
package de.bravivan.dorsano.core.domain.usecase;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;

public final class ShouldShowCelebrateCompletenessLayerUseCase_Factory implements Factory<ShouldShowCelebrateCompletenessLayerUseCase> {
  private final Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider;

  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  /**
   * Holds whatever EventOccurrenceTracker binding is supplied; it is always passed last to the use
   * case.
   */
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  public ShouldShowCelebrateCompletenessLayerUseCase_Factory(
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider,
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    this.newNudgesEnabledUseCaseProvider = newNudgesEnabledUseCaseProvider;
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public ShouldShowCelebrateCompletenessLayerUseCase get() {
    // Java evaluates arguments left to right, so the three providers are asked in their declared
    // order; if one throws, the later ones are never asked.
    return newInstance(newNudgesEnabledUseCaseProvider.get(), isUserPremiumMemberUseCaseProvider.get(), eventEngineProvider.get());
  }

  public static ShouldShowCelebrateCompletenessLayerUseCase_Factory create(
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider,
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    return new ShouldShowCelebrateCompletenessLayerUseCase_Factory(newNudgesEnabledUseCaseProvider, isUserPremiumMemberUseCaseProvider, eventEngineProvider);
  }

  public static ShouldShowCelebrateCompletenessLayerUseCase newInstance(
      NewNudgesEnabledUseCase newNudgesEnabledUseCase,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase,
      EventOccurrenceTracker eventEngine) {
    return new ShouldShowCelebrateCompletenessLayerUseCase(newNudgesEnabledUseCase, isUserPremiumMemberUseCase, eventEngine);
  }
}
