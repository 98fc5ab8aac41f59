/*
 * Builds TrackLifestyleSearchClickUseCase objects from a Mapper of LifestyleCategoryType to String
 * and a TrackingService. The constructor or create stores the providers, and they are resolved
 * only in get(), which hands both results to newInstance.
 */
package de.bravivan.dorsano.domain.usecase;

import de.bravivan.elementvalues.domain.model.LifestyleCategoryType;

import app.mapping.Mapper;

import tracking.TrackingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class TrackLifestyleSearchClickUseCase_Factory implements Factory<TrackLifestyleSearchClickUseCase> {
  /**
   * Comes before the tracking service here, unlike in the suggestion-button tracking factories in
   * this package, because this use case's constructor takes the mapper first.
   */
  private final Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryToStringMapperProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public TrackLifestyleSearchClickUseCase_Factory(
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryToStringMapperProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.lifestyleCategoryToStringMapperProvider = lifestyleCategoryToStringMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TrackLifestyleSearchClickUseCase get() {
    // Each call reads both providers, mapper first, and builds a new use case.
    return newInstance(lifestyleCategoryToStringMapperProvider.get(), trackingServiceProvider.get());
  }

  public static TrackLifestyleSearchClickUseCase_Factory create(
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryToStringMapperProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new TrackLifestyleSearchClickUseCase_Factory(lifestyleCategoryToStringMapperProvider, trackingServiceProvider);
  }

  public static TrackLifestyleSearchClickUseCase newInstance(
      Mapper<LifestyleCategoryType, String> lifestyleCategoryToStringMapper,
      TrackingService trackingService) {
    return new TrackLifestyleSearchClickUseCase(lifestyleCategoryToStringMapper, trackingService);
  }
}
