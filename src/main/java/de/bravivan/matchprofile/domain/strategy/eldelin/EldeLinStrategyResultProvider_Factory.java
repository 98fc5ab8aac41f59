/*
 * Produces EldeLinStrategyResultProvider objects for Dagger, each built from the list of
 * EldeLinStrategy objects that the stored provider returns when get() runs. newInstance carries
 * the list unchanged to the constructor, and no instance is cached.
 */
package de.bravivan.matchprofile.domain.strategy.eldelin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class EldeLinStrategyResultProvider_Factory implements Factory<EldeLinStrategyResultProvider> {
  /**
   * The wildcard bound lets the provider supply a list of any EldeLinStrategy subtype.
   */
  private final Provider<List<? extends EldeLinStrategy>> strategiesProvider;

  public EldeLinStrategyResultProvider_Factory(
      Provider<List<? extends EldeLinStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public EldeLinStrategyResultProvider get() {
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
