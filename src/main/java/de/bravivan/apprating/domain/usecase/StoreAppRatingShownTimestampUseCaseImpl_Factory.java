/*
 * Produces StoreAppRatingShownTimestampUseCaseImpl objects from a RatingParamsRepository provider
 * and a TimeSource provider. Neither provider is consulted until get(), which fetches one value
 * from each and delegates to newInstance; every call therefore builds a new use case object.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.rating.domain.RatingParamsRepository;

import app.time2.TimeSource;

public final class StoreAppRatingShownTimestampUseCaseImpl_Factory implements Factory<StoreAppRatingShownTimestampUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  private final Provider<TimeSource> timeProvider;

  public StoreAppRatingShownTimestampUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeSource> timeProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public StoreAppRatingShownTimestampUseCaseImpl get() {
    // The repository is fetched first, then the time source, following Java's left-to-right
    // argument evaluation.
    return newInstance(ratingParamsRepositoryProvider.get(), timeProvider.get());
  }

  public static StoreAppRatingShownTimestampUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeSource> timeProvider) {
    return new StoreAppRatingShownTimestampUseCaseImpl_Factory(ratingParamsRepositoryProvider, timeProvider);
  }

  /**
   * Direct construction path for callers holding concrete dependencies rather than providers.
   */
  public static StoreAppRatingShownTimestampUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository, TimeSource time) {
    return new StoreAppRatingShownTimestampUseCaseImpl(ratingParamsRepository, time);
  }
}
