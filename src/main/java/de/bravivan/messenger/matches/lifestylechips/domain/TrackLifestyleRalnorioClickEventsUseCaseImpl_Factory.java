/*
 * Supplies TrackLifestyleRalnorioClickEventsUseCaseImpl to the Dagger graph. create and the
 * constructor only keep the two providers; nothing is resolved until get runs, which pulls a
 * TrackingService and a CD2TrackingParameterFactory and hands both to newInstance. newInstance is
 * also the entry point when both dependencies are already at hand.
 */
package de.bravivan.messenger.matches.lifestylechips.domain;

import ex.CD2TrackingParameterFactory;

import tracking.TrackingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Factory for the ralnorio click tracking use case, fed by a tracking service and a tracking
 * parameter factory provider.
 */
public final class TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory implements Factory<TrackLifestyleRalnorioClickEventsUseCaseImpl> {
  /**
   * Read only inside get, never when the factory is built.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider;

  public TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.cD2TrackingParameterFactoryProvider = cD2TrackingParameterFactoryProvider;
  }

  @Override
  public TrackLifestyleRalnorioClickEventsUseCaseImpl get() {
    // Both providers are queried on each call in constructor-argument order, tracking service
    // first, and every call yields a new use case built from their current results.
    return newInstance(trackingServiceProvider.get(), cD2TrackingParameterFactoryProvider.get());
  }

  public static TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    return new TrackLifestyleRalnorioClickEventsUseCaseImpl_Factory(trackingServiceProvider, cD2TrackingParameterFactoryProvider);
  }

  public static TrackLifestyleRalnorioClickEventsUseCaseImpl newInstance(
      TrackingService trackingService, CD2TrackingParameterFactory cD2TrackingParameterFactory) {
    return new TrackLifestyleRalnorioClickEventsUseCaseImpl(trackingService, cD2TrackingParameterFactory);
  }
}
