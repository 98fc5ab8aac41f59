/*
 * Dagger factory for SuggestionListEventResetter. It holds two providers, one for an
 * EventOccurrenceTracker and one for an OfferEventNameFactory, and both are asked for a value on
 * every get. create only wraps the two providers, and newInstance builds a resetter from ready
 * objects without Dagger.
 */
package de.bravivan.brivetro.list.domain;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;

public final class SuggestionListEventResetter_Factory implements Factory<SuggestionListEventResetter> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<OfferEventNameFactory> offerEventNameFactoryProvider;

  public SuggestionListEventResetter_Factory(Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<OfferEventNameFactory> offerEventNameFactoryProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.offerEventNameFactoryProvider = offerEventNameFactoryProvider;
  }

  @Override
  public SuggestionListEventResetter get() {
    // Java evaluates arguments from left to right, so the tracker is fetched before the name
    // factory. Each get returns a new resetter.
    return newInstance(eventEngineProvider.get(), offerEventNameFactoryProvider.get());
  }

  public static SuggestionListEventResetter_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<OfferEventNameFactory> offerEventNameFactoryProvider) {
    return new SuggestionListEventResetter_Factory(eventEngineProvider, offerEventNameFactoryProvider);
  }

  public static SuggestionListEventResetter newInstance(EventOccurrenceTracker eventEngine,
      OfferEventNameFactory offerEventNameFactory) {
    return new SuggestionListEventResetter(eventEngine, offerEventNameFactory);
  }
}
