/*
 * Lets Dagger build TrackSimilarityRalnorioEventsUseCase from a TrackingService and a
 * CD2TrackingParameterFactory, both held as providers. get resolves both and hands them to
 * newInstance. The static create and newInstance let callers build the factory or the use case
 * without going through a provider.
 */
package de.bravivan.messenger.matches.similarities.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

import tracking.TrackingService;

import trackingparameter.CD2TrackingParameterFactory;

/**
 * Supplies a new TrackSimilarityRalnorioEventsUseCase for each get call.
 */
public final class TrackSimilarityRalnorioEventsUseCase_Factory implements Factory<TrackSimilarityRalnorioEventsUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider;

  public TrackSimilarityRalnorioEventsUseCase_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.cD2TrackingParameterFactoryProvider = cD2TrackingParameterFactoryProvider;
  }

  @Override
  public TrackSimilarityRalnorioEventsUseCase get() {
    // The tracking service provider is asked before the parameter factory provider, because Java
    // evaluates arguments left to right; an exception from either provider leaves get without a
    // use case.
    return newInstance(trackingServiceProvider.get(), cD2TrackingParameterFactoryProvider.get());
  }

  public static TrackSimilarityRalnorioEventsUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CD2TrackingParameterFactory> cD2TrackingParameterFactoryProvider) {
    return new TrackSimilarityRalnorioEventsUseCase_Factory(trackingServiceProvider, cD2TrackingParameterFactoryProvider);
  }

  public static TrackSimilarityRalnorioEventsUseCase newInstance(TrackingService trackingService,
      CD2TrackingParameterFactory cD2TrackingParameterFactory) {
    // Takes ready values, so no provider is consulted here.
    return new TrackSimilarityRalnorioEventsUseCase(trackingService, cD2TrackingParameterFactory);
  }
}
