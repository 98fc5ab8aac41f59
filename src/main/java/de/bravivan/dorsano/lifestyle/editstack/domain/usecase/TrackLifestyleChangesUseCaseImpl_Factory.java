/*
 * Creates TrackLifestyleChangesUseCaseImpl objects for Dagger from two providers: a Mapper from
 * LifestyleCategoryType to String and a TrackEventUseCase. Both providers are held from
 * construction and read only inside get, so their values are looked up each time an instance is
 * requested.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;

public final class TrackLifestyleChangesUseCaseImpl_Factory implements Factory<TrackLifestyleChangesUseCaseImpl> {
  private final Provider<Mapper<LifestyleCategoryType, String>> mapperProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackLifestyleChangesUseCaseImpl_Factory(
      Provider<Mapper<LifestyleCategoryType, String>> mapperProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    this.mapperProvider = mapperProvider;
    this.trackEventProvider = trackEventProvider;
  }

  /**
   * The mapper provider is read before the track event provider, because Java evaluates arguments
   * left to right; each call yields a new use case.
   */
  @Override
  public TrackLifestyleChangesUseCaseImpl get() {
    return newInstance(mapperProvider.get(), trackEventProvider.get());
  }

  public static TrackLifestyleChangesUseCaseImpl_Factory create(
      Provider<Mapper<LifestyleCategoryType, String>> mapperProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackLifestyleChangesUseCaseImpl_Factory(mapperProvider, trackEventProvider);
  }

  /**
   * For callers that already hold both dependencies: the mapper comes first and the
   * TrackEventUseCase second, in the constructor's order.
   */
  public static TrackLifestyleChangesUseCaseImpl newInstance(
      Mapper<LifestyleCategoryType, String> mapper, TrackEventUseCase trackEventUseCase) {
    return new TrackLifestyleChangesUseCaseImpl(mapper, trackEventUseCase);
  }
}
