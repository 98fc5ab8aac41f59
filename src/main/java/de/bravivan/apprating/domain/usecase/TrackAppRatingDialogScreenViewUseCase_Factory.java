/*
 * Builds TrackAppRatingDialogScreenViewUseCase objects from three providers: a
 * RatingParamsRepository, a TimeSource and a TrackEventUseCase. get() resolves all three on each
 * call, in that order since Java evaluates arguments left to right. It passes them to newInstance,
 * which invokes the constructor, so every call yields a new use case. Only the providers are held;
 * whether the repository, clock or tracker is shared depends on what they return.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.rating.domain.RatingParamsRepository;

import app.time2.TimeSource;

public final class TrackAppRatingDialogScreenViewUseCase_Factory implements Factory<TrackAppRatingDialogScreenViewUseCase> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  private final Provider<TimeSource> timeProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackAppRatingDialogScreenViewUseCase_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeSource> timeProvider, Provider<TrackEventUseCase> trackEventProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.timeProvider = timeProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackAppRatingDialogScreenViewUseCase get() {
    return newInstance(ratingParamsRepositoryProvider.get(), timeProvider.get(), trackEventProvider.get());
  }

  public static TrackAppRatingDialogScreenViewUseCase_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeSource> timeProvider, Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackAppRatingDialogScreenViewUseCase_Factory(ratingParamsRepositoryProvider, timeProvider, trackEventProvider);
  }

  /**
   * Parameter order here must match the constructor's, which is also the order in which create and
   * the factory constructor take their providers.
   */
  public static TrackAppRatingDialogScreenViewUseCase newInstance(
      RatingParamsRepository ratingParamsRepository, TimeSource time,
      TrackEventUseCase trackEvent) {
    return new TrackAppRatingDialogScreenViewUseCase(ratingParamsRepository, time, trackEvent);
  }
}
