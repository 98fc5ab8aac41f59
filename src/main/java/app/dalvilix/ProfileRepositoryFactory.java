/*
 * Produces a PaywallOfferLocalDataSource from a TimeSource and a CacheTimeProvider. Both providers
 * are stored unresolved. get() resolves them and passes them to newInstance, which constructs a
 * new data source per call.
 */
package app.dalvilix;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing4.CacheTimeProvider;
import app.time2.TimeSource;

public final class ProfileRepositoryFactory implements Factory<PaywallOfferLocalDataSource> {
  private final Provider<TimeSource> firstProvider;

  private final Provider<CacheTimeProvider> secondProvider;

  public ProfileRepositoryFactory(Provider<TimeSource> firstProvider,
      Provider<CacheTimeProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ProfileRepositoryFactory create(Provider<TimeSource> firstProvider,
      Provider<CacheTimeProvider> secondProvider) {
    return new ProfileRepositoryFactory(firstProvider, secondProvider);
  }

  public static PaywallOfferLocalDataSource newInstance(TimeSource timeSource,
      CacheTimeProvider cacheTimeProvider) {
    return new PaywallOfferLocalDataSource(timeSource, cacheTimeProvider);
  }

  @Override
  public PaywallOfferLocalDataSource get() {
    // Java evaluates arguments left to right, so the TimeSource is resolved before the
    // CacheTimeProvider; this order matches the constructor's parameters.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
