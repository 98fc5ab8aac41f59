/*
 * Supplies MatchProfileCommunicationOnboardingStrategy objects to Dagger. get() pulls one
 * EventEngine from the stored provider and hands it to newInstance, which calls the strategy
 * constructor.
 */
package de.bravivan.messenger.matchprofile.domain.strategy;

import dagger.internal.Factory;

import hh.EventEngine;

import dagger.internal.Provider;

public final class MatchProfileCommunicationOnboardingStrategy_Factory implements Factory<MatchProfileCommunicationOnboardingStrategy> {
  private final Provider<EventEngine> eventEngineProvider;

  public MatchProfileCommunicationOnboardingStrategy_Factory(
      Provider<EventEngine> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public MatchProfileCommunicationOnboardingStrategy get() {
    // The EventEngine is fetched on each call rather than at construction, so the provider is
    // queried only when a strategy is actually requested.
    return newInstance(eventEngineProvider.get());
  }

  public static MatchProfileCommunicationOnboardingStrategy_Factory create(
      Provider<EventEngine> eventEngineProvider) {
    return new MatchProfileCommunicationOnboardingStrategy_Factory(eventEngineProvider);
  }

  public static MatchProfileCommunicationOnboardingStrategy newInstance(
      EventEngine eventEngine) {
    return new MatchProfileCommunicationOnboardingStrategy(eventEngine);
  }
}
