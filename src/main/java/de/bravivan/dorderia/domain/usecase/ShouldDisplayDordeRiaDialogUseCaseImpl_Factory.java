/*
 * Builds ShouldDisplayDordeRiaDialogUseCaseImpl for a Dagger graph from a rating-params repository
 * and a dialog strategy; create stores both providers, get fetches one value from each and passes
 * them to newInstance in constructor order.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.rating.domain.RatingParamsRepository;
import de.bravivan.dorderia.domain.DordeRiaStrategy;

/**
 * Builds ShouldDisplayDordeRiaDialogUseCaseImpl from two providers, both resolved afresh on every
 * get().
 */
public final class ShouldDisplayDordeRiaDialogUseCaseImpl_Factory implements Factory<ShouldDisplayDordeRiaDialogUseCaseImpl> {
  /**
   * Comes from the rating module, not the dorderia domain, so this factory joins bindings of two
   * packages.
   */
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  private final Provider<DordeRiaStrategy> dordeRiaStrategyProvider;

  public ShouldDisplayDordeRiaDialogUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<DordeRiaStrategy> dordeRiaStrategyProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.dordeRiaStrategyProvider = dordeRiaStrategyProvider;
  }

  @Override
  public ShouldDisplayDordeRiaDialogUseCaseImpl get() {
    // Java evaluates arguments left to right, so the rating-params provider is called before the
    // strategy provider; if either throws, no use case is created and the other value is
    // discarded.
    return newInstance(ratingParamsRepositoryProvider.get(), dordeRiaStrategyProvider.get());
  }

  public static ShouldDisplayDordeRiaDialogUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<DordeRiaStrategy> dordeRiaStrategyProvider) {
    return new ShouldDisplayDordeRiaDialogUseCaseImpl_Factory(ratingParamsRepositoryProvider, dordeRiaStrategyProvider);
  }

  /**
   * Parameter order must match the constructor of ShouldDisplayDordeRiaDialogUseCaseImpl; swapping
   * the two types would not compile, as they differ.
   */
  public static ShouldDisplayDordeRiaDialogUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository, DordeRiaStrategy dordeRiaStrategy) {
    return new ShouldDisplayDordeRiaDialogUseCaseImpl(ratingParamsRepository, dordeRiaStrategy);
  }
}
