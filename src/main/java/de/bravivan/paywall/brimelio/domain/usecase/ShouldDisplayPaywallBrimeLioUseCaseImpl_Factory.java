/*
 * Builds ShouldDisplayPaywallBrimeLioUseCaseImpl objects from two providers, one for an
 * EventOccurrenceTracker and one for an IsFeatureEnabledUseCase. Both are stored unresolved. get
 * requests the tracker, then the feature check, and newInstance passes them to the use case
 * constructor in that order.
 */
package de.bravivan.paywall.brimelio.domain.usecase;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ShouldDisplayPaywallBrimeLioUseCaseImpl_Factory implements Factory<ShouldDisplayPaywallBrimeLioUseCaseImpl> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public ShouldDisplayPaywallBrimeLioUseCaseImpl_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  /**
   * Static twin of the constructor, returning a separate factory on each call.
   */
  public static ShouldDisplayPaywallBrimeLioUseCaseImpl_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    return new ShouldDisplayPaywallBrimeLioUseCaseImpl_Factory(eventEngineProvider, isFeatureEnabledProvider);
  }

  public static ShouldDisplayPaywallBrimeLioUseCaseImpl newInstance(EventOccurrenceTracker eventEngine,
      IsFeatureEnabledUseCase isFeatureEnabled) {
    return new ShouldDisplayPaywallBrimeLioUseCaseImpl(eventEngine, isFeatureEnabled);
  }

  @Override
  public ShouldDisplayPaywallBrimeLioUseCaseImpl get() {
    // Every call returns a new use case; nothing is cached between calls.
    return newInstance(eventEngineProvider.get(), isFeatureEnabledProvider.get());
  }
}
