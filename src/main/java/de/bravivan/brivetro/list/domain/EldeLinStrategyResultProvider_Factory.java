/*
 * Dagger factory that builds EldeLinStrategyResultProvider from a list of strategies; create only
 * wraps the provider, and newInstance builds one without Dagger.
 */
package de.bravivan.brivetro.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class EldeLinStrategyResultProvider_Factory implements Factory<EldeLinStrategyResultProvider> {
  private final Provider<List<? extends EldeLinStrategy>> strategiesProvider;

  public EldeLinStrategyResultProvider_Factory(
      Provider<List<? extends EldeLinStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public EldeLinStrategyResultProvider get() {
    // The list is fetched on each call, not in the constructor, so each get yields a new result
    // provider built from the provider's current list.
    return newInstance(strategiesProvider.get());
  }

  public static EldeLinStrategyResultProvider_Factory create(
      Provider<List<? extends EldeLinStrategy>> strategiesProvider) {
    return new EldeLinStrategyResultProvider_Factory(strategiesProvider);
  }

  public static EldeLinStrategyResultProvider newInstance(
      List<? extends EldeLinStrategy> strategies) {
    return new EldeLinStrategyResultProvider(strategies);
  }
}
