/*
 * Supplies StoreVisitPaywallEventUseCaseImpl objects that hold a RatingParamsRepository. The
 * provider is stored without being called; get() resolves it per call and delegates to
 * newInstance, which constructs a new use case each time, so this class keeps no instance of its
 * own.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.rating.domain.RatingParamsRepository;

public final class StoreVisitPaywallEventUseCaseImpl_Factory implements Factory<StoreVisitPaywallEventUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  public StoreVisitPaywallEventUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
  }

  @Override
  public StoreVisitPaywallEventUseCaseImpl get() {
    return newInstance(ratingParamsRepositoryProvider.get());
  }

  public static StoreVisitPaywallEventUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    return new StoreVisitPaywallEventUseCaseImpl_Factory(ratingParamsRepositoryProvider);
  }

  /**
   * Usable on its own when a repository is already at hand, bypassing the provider.
   */
  public static StoreVisitPaywallEventUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository) {
    return new StoreVisitPaywallEventUseCaseImpl(ratingParamsRepository);
  }
}
