/*
 * Creates StoreAppRatingLaterEventUseCaseImpl objects, each wired with a RatingParamsRepository, a
 * TimeSource and a kotlinx CoroutineScope. The three providers are held as given and resolved only
 * inside get(), one value each per call, then passed in constructor order to newInstance. Because
 * newInstance always calls the constructor, repeated get() calls yield distinct use case objects,
 * though whether they share the same repository, clock or scope depends on what the providers
 * return.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.rating.domain.RatingParamsRepository;

import kotlinx.coroutines.CoroutineScope;

import app.time2.TimeSource;

public final class StoreAppRatingLaterEventUseCaseImpl_Factory implements Factory<StoreAppRatingLaterEventUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  private final Provider<TimeSource> timeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public StoreAppRatingLaterEventUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeSource> timeProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.timeProvider = timeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StoreAppRatingLaterEventUseCaseImpl get() {
    // Arguments are resolved left to right: repository, then time source, then coroutine scope.
    return newInstance(ratingParamsRepositoryProvider.get(), timeProvider.get(), coroutineScopeProvider.get());
  }

  public static StoreAppRatingLaterEventUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<TimeSource> timeProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new StoreAppRatingLaterEventUseCaseImpl_Factory(ratingParamsRepositoryProvider, timeProvider, coroutineScopeProvider);
  }

  public static StoreAppRatingLaterEventUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository, TimeSource time,
      CoroutineScope coroutineScope) {
    return new StoreAppRatingLaterEventUseCaseImpl(ratingParamsRepository, time, coroutineScope);
  }
}
