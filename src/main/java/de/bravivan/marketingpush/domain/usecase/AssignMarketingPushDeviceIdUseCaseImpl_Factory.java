/*
 * Creates AssignMarketingPushDeviceIdUseCaseImpl objects for Dagger around a
 * MarketingPushRepository; get() resolves the stored repository provider and newInstance
 * constructs the use case with it.
 */
package de.bravivan.marketingpush.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.marketingpush.domain.MarketingPushRepository;

public final class AssignMarketingPushDeviceIdUseCaseImpl_Factory implements Factory<AssignMarketingPushDeviceIdUseCaseImpl> {
  private final Provider<MarketingPushRepository> marketingPushRepositoryProvider;

  public AssignMarketingPushDeviceIdUseCaseImpl_Factory(
      Provider<MarketingPushRepository> marketingPushRepositoryProvider) {
    // There is no null check on the provider; a missing one shows up as a NullPointerException at
    // the first get().
    this.marketingPushRepositoryProvider = marketingPushRepositoryProvider;
  }

  @Override
  public AssignMarketingPushDeviceIdUseCaseImpl get() {
    return newInstance(marketingPushRepositoryProvider.get());
  }

  /**
   * Each create() call yields a distinct factory bound to the given provider.
   */
  public static AssignMarketingPushDeviceIdUseCaseImpl_Factory create(
      Provider<MarketingPushRepository> marketingPushRepositoryProvider) {
    return new AssignMarketingPushDeviceIdUseCaseImpl_Factory(marketingPushRepositoryProvider);
  }

  public static AssignMarketingPushDeviceIdUseCaseImpl newInstance(
      MarketingPushRepository marketingPushRepository) {
    return new AssignMarketingPushDeviceIdUseCaseImpl(marketingPushRepository);
  }
}
