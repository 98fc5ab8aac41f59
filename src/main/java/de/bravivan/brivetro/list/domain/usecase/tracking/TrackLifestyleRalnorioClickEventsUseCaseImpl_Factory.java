/*
 * Wires the click-tracking use case for dependency injection. The factory stores two providers;
 * each get() pulls one value from each and hands them to newInstance, which calls the use case
 * constructor. No state is shared between calls beyond the stored providers.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking;

import app.di.presenters.SimilaritiesTrackingValueFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Builds a TrackLifestyleRalnorioClickEventsUseCaseImpl from two providers. The factory holds
 * only the providers, so each get() call yields a fresh instance.
 */
public final class TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory implements Factory<TrackLifestyleRalnorioClickEventsUseCaseImpl> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<SimilaritiesTrackingValueFactory> similaritiesTrackingValueFactoryProvider;

  public TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<SimilaritiesTrackingValueFactory> similaritiesTrackingValueFactoryProvider) {
    this.trackEventProvider = trackEventProvider;
    this.similaritiesTrackingValueFactoryProvider = similaritiesTrackingValueFactoryProvider;
  }

  @Override
  public TrackLifestyleRalnorioClickEventsUseCaseImpl get() {
    // Providers are resolved here, on every call, not when the factory is built, so the
    // dependencies' own scoping decides whether their instances are reused.
    return newInstance(trackEventProvider.get(), similaritiesTrackingValueFactoryProvider.get());
  }

  public static TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory create(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<SimilaritiesTrackingValueFactory> similaritiesTrackingValueFactoryProvider) {
    return new TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory(trackEventProvider, similaritiesTrackingValueFactoryProvider);
  }

  /**
   * Argument order must match the constructor: the event tracker first, then the value factory.
   */
  public static TrackLifestyleRalnorioClickEventsUseCaseImpl newInstance(
      TrackEventUseCase trackEvent, SimilaritiesTrackingValueFactory similaritiesTrackingValueFactory) {
    return new TrackLifestyleRalnorioClickEventsUseCaseImpl(trackEvent, similaritiesTrackingValueFactory);
  }
}
