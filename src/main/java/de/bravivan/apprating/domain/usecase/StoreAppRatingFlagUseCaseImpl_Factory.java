/*
 * Supplies StoreAppRatingFlagUseCaseImpl objects wired to a RatingParamsRepository obtained from
 * the held provider. get() queries that provider on each call and forwards the result to
 * newInstance, which constructs a new use case every time; create is a static shorthand for the
 * constructor.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.rating.domain.RatingParamsRepository;

public final class StoreAppRatingFlagUseCaseImpl_Factory implements Factory<StoreAppRatingFlagUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  public StoreAppRatingFlagUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
  }

  @Override
  public StoreAppRatingFlagUseCaseImpl get() {
    return newInstance(ratingParamsRepositoryProvider.get());
  }

  public static StoreAppRatingFlagUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    return new StoreAppRatingFlagUseCaseImpl_Factory(ratingParamsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without any provider.
   */
  public static StoreAppRatingFlagUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository) {
    return new StoreAppRatingFlagUseCaseImpl(ratingParamsRepository);
  }
}
