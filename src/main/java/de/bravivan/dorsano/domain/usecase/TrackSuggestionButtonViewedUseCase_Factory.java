/*
 * Builds TrackSuggestionButtonViewedUseCase objects with the same two dependencies, in the same
 * order, as the clicked-button factory: a TrackingService, then a Mapper from
 * LifestyleCategoryType to String. get() resolves both stored providers and forwards them to
 * newInstance, which calls the constructor.
 */
package de.bravivan.dorsano.domain.usecase;

import de.bravivan.elementvalues.domain.model.LifestyleCategoryType;

import app.mapping.Mapper;

import tracking.TrackingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class TrackSuggestionButtonViewedUseCase_Factory implements Factory<TrackSuggestionButtonViewedUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider;

  public TrackSuggestionButtonViewedUseCase_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.lifestyleCategoryMapperProvider = lifestyleCategoryMapperProvider;
  }

  @Override
  public TrackSuggestionButtonViewedUseCase get() {
    // Both providers are read on every call, so each use case gets whatever the providers return
    // at that moment.
    return newInstance(trackingServiceProvider.get(), lifestyleCategoryMapperProvider.get());
  }

  public static TrackSuggestionButtonViewedUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    // Returns a new factory on each call; only get() triggers provider lookups.
    return new TrackSuggestionButtonViewedUseCase_Factory(trackingServiceProvider, lifestyleCategoryMapperProvider);
  }

  public static TrackSuggestionButtonViewedUseCase newInstance(TrackingService trackingService,
      Mapper<LifestyleCategoryType, String> lifestyleCategoryMapper) {
    return new TrackSuggestionButtonViewedUseCase(trackingService, lifestyleCategoryMapper);
  }
}
