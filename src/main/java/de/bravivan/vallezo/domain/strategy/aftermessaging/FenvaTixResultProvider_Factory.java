/*
 * Builds FenvaTixResultProvider objects from an injected list of FenvaTix strategies. get()
 * resolves the list from its provider on each call, and newInstance passes it unchanged to the
 * constructor. The factory neither orders, filters nor checks the list, so an empty or duplicated
 * list reaches the constructor as is.
 */
package de.bravivan.vallezo.domain.strategy.aftermessaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class FenvaTixResultProvider_Factory implements Factory<FenvaTixResultProvider> {
  /**
   * The wildcard type lets a list of any FenvaTix subtype be injected.
   */
  private final Provider<List<? extends FenvaTix>> strategiesProvider;

  public FenvaTixResultProvider_Factory(
      Provider<List<? extends FenvaTix>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public FenvaTixResultProvider get() {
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
