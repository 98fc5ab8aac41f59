/*
 * Builds StoreAppInstallTimestampUseCaseImpl objects from two providers, one for
 * RatingParamsRepository and one for TimeSource. Both providers are stored untouched and only
 * asked for values inside get(), which passes the results to newInstance. Because newInstance
 * calls the constructor directly, every get() returns a new instance.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.rating.domain.RatingParamsRepository;

import app.time2.TimeSource;

public final class StoreAppInstallTimestampUseCaseImpl_Factory implements Factory<StoreAppInstallTimestampUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  private final Provider<TimeSource> timeProvider;

  public StoreAppInstallTimestampUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeSource> timeProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public StoreAppInstallTimestampUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // time provider on each call.
    return newInstance(ratingParamsRepositoryProvider.get(), timeProvider.get());
  }

  public static StoreAppInstallTimestampUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeSource> timeProvider) {
    return new StoreAppInstallTimestampUseCaseImpl_Factory(ratingParamsRepositoryProvider, timeProvider);
  }

  public static StoreAppInstallTimestampUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository, TimeSource time) {
    return new StoreAppInstallTimestampUseCaseImpl(ratingParamsRepository, time);
  }
}
