/*
 * Builds TrackLifestyleChangesUseCaseImpl objects from three dependencies: a TrackingService, a
 * TrackProfileElementEditedUseCase and a Mapper from LifestyleCategoryType to String. The
 * constructor and create only store the three providers. get() resolves all three and passes them
 * to newInstance, which calls the use case constructor in that same order.
 */
package de.bravivan.dorsano.domain.usecase;

import de.bravivan.elementvalues.domain.model.LifestyleCategoryType;

import app.mapping.Mapper;

import tracking.TrackingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class TrackLifestyleChangesUseCaseImpl_Factory implements Factory<TrackLifestyleChangesUseCaseImpl> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCaseProvider;

  /**
   * Supplies the mapper that turns a lifestyle category into a String; its generic type must match
   * the constructor parameter exactly.
   */
  private final Provider<Mapper<LifestyleCategoryType, String>> mapperProvider;

  public TrackLifestyleChangesUseCaseImpl_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCaseProvider,
      Provider<Mapper<LifestyleCategoryType, String>> mapperProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackProfileElementEditedUseCaseProvider = trackProfileElementEditedUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TrackLifestyleChangesUseCaseImpl get() {
    // The providers are read left to right: tracking service, then profile-edit use case, then
    // mapper. Each call builds one new use case.
    return newInstance(trackingServiceProvider.get(), trackProfileElementEditedUseCaseProvider.get(), mapperProvider.get());
  }

  public static TrackLifestyleChangesUseCaseImpl_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCaseProvider,
      Provider<Mapper<LifestyleCategoryType, String>> mapperProvider) {
    return new TrackLifestyleChangesUseCaseImpl_Factory(trackingServiceProvider, trackProfileElementEditedUseCaseProvider, mapperProvider);
  }

  public static TrackLifestyleChangesUseCaseImpl newInstance(TrackingService trackingService,
      TrackProfileElementEditedUseCase trackProfileElementEditedUseCase,
      Mapper<LifestyleCategoryType, String> mapper) {
    return new TrackLifestyleChangesUseCaseImpl(trackingService, trackProfileElementEditedUseCase, mapper);
  }
}
