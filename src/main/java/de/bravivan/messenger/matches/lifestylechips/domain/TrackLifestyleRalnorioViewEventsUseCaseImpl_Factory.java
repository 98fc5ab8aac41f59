/*
 * Supplies TrackLifestyleRalnorioViewEventsUseCaseImpl to the Dagger graph in the same way as the
 * click-events factory. Construction just stores the tracking-service and parameter-factory
 * providers; get resolves both and forwards them to newInstance, which calls the use case
 * constructor. Callers holding both dependencies can use newInstance without providers.
 */
package de.bravivan.messenger.matches.lifestylechips.domain;

import ex.CD2TrackingParameterFactory;

import tracking.TrackingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Factory for the ralnorio view tracking use case, fed by a tracking service and a tracking
 * parameter factory provider.
 */
public final class TrackLifestyleRalnorioViewEventsUseCaseImpl_Factory implements Factory<TrackLifestyleRalnorioViewEventsUseCaseImpl> {
  /**
   * Not resolved until get is called.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider;

  public TrackLifestyleRalnorioViewEventsUseCaseImpl_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.cD2TrackingParameterFactoryProvider = cD2TrackingParameterFactoryProvider;
  }

  @Override
  public TrackLifestyleRalnorioViewEventsUseCaseImpl get() {
    // Each call asks both providers again, tracking service first, and constructs a fresh use
    // case, so no instance is cached here.
    return newInstance(trackingServiceProvider.get(), cD2TrackingParameterFactoryProvider.get());
  }

  public static TrackLifestyleRalnorioViewEventsUseCaseImpl_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    return new TrackLifestyleRalnorioViewEventsUseCaseImpl_Factory(trackingServiceProvider, cD2TrackingParameterFactoryProvider);
  }

  public static TrackLifestyleRalnorioViewEventsUseCaseImpl newInstance(
      TrackingService trackingService, CD2TrackingParameterFactory cD2TrackingParameterFactory) {
    return new TrackLifestyleRalnorioViewEventsUseCaseImpl(trackingService, cD2TrackingParameterFactory);
  }
}
