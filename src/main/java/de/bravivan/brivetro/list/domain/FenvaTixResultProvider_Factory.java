/*
 * Dagger factory for FenvaTixResultProvider: get takes the strategy list from the stored provider
 * and hands it to newInstance, which also lets code build one directly.
 */
package de.bravivan.brivetro.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class FenvaTixResultProvider_Factory implements Factory<FenvaTixResultProvider> {
  private final Provider<List<? extends FenvaTix>> strategiesProvider;

  public FenvaTixResultProvider_Factory(
      Provider<List<? extends FenvaTix>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public FenvaTixResultProvider get() {
    // Each call fetches the list again and returns a new result provider.
    return newInstance(strategiesProvider.get());
  }

  public static FenvaTixResultProvider_Factory create(
      Provider<List<? extends FenvaTix>> strategiesProvider) {
    return new FenvaTixResultProvider_Factory(strategiesProvider);
  }

  public static FenvaTixResultProvider newInstance(
      List<? extends FenvaTix> strategies) {
    return new FenvaTixResultProvider(strategies);
  }
}
