/*
 * Provides StoreFeedbackSentFlagUseCaseImpl objects backed by a RatingParamsRepository taken from
 * the stored provider. Each get() call resolves the provider once and passes the repository to
 * newInstance, which builds a new use case, so no instance is cached by this class.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.rating.domain.RatingParamsRepository;

public final class StoreFeedbackSentFlagUseCaseImpl_Factory implements Factory<StoreFeedbackSentFlagUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  public StoreFeedbackSentFlagUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
  }

  @Override
  public StoreFeedbackSentFlagUseCaseImpl get() {
    return newInstance(ratingParamsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; offered as a static entry point.
   */
  public static StoreFeedbackSentFlagUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    return new StoreFeedbackSentFlagUseCaseImpl_Factory(ratingParamsRepositoryProvider);
  }

  public static StoreFeedbackSentFlagUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository) {
    return new StoreFeedbackSentFlagUseCaseImpl(ratingParamsRepository);
  }
}
