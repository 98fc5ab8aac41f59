/*
 * Builds EldeLinStrategyResultProvider objects from an injected list of EldeLinStrategy
 * implementations, in the same shape as the FenvaTix factory but with its own element type. Each
 * get() resolves the list, and newInstance hands it straight to the constructor. Whatever order or
 * contents the provider yields, including an empty list, is what the result provider receives.
 */
package de.bravivan.vallezo.domain.strategy.eldelin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class EldeLinStrategyResultProvider_Factory implements Factory<EldeLinStrategyResultProvider> {
  /**
   * The wildcard type lets a list of any EldeLinStrategy subtype be injected.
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
