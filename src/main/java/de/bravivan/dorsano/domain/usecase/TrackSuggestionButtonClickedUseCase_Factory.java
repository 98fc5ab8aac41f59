/*
 * Builds TrackSuggestionButtonClickedUseCase objects from a TrackingService and a Mapper from
 * LifestyleCategoryType to String. Both providers are kept as given and resolved only inside
 * get(), which passes the results to newInstance in constructor order.
 */
package de.bravivan.dorsano.domain.usecase;

import de.bravivan.elementvalues.domain.model.LifestyleCategoryType;

import app.mapping.Mapper;

import tracking.TrackingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class TrackSuggestionButtonClickedUseCase_Factory implements Factory<TrackSuggestionButtonClickedUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Supplies the category-to-String mapper; its full generic type has to match the use case
   * constructor's parameter.
   */
  private final Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider;

  public TrackSuggestionButtonClickedUseCase_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.lifestyleCategoryMapperProvider = lifestyleCategoryMapperProvider;
  }

  @Override
  public TrackSuggestionButtonClickedUseCase get() {
    // Tracking service first and mapper second, matching newInstance; each call returns a new use
    // case.
    return newInstance(trackingServiceProvider.get(), lifestyleCategoryMapperProvider.get());
  }

  public static TrackSuggestionButtonClickedUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    return new TrackSuggestionButtonClickedUseCase_Factory(trackingServiceProvider, lifestyleCategoryMapperProvider);
  }

  public static TrackSuggestionButtonClickedUseCase newInstance(TrackingService trackingService,
      Mapper<LifestyleCategoryType, String> lifestyleCategoryMapper) {
    return new TrackSuggestionButtonClickedUseCase(trackingService, lifestyleCategoryMapper);
  }
}
