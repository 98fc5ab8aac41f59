/*
 * Creates FenvaTixResultProvider objects for Dagger from a provider of a list of FenvaTix objects.
 * Each get() obtains the list from that provider and passes it through newInstance into the result
 * provider's constructor, producing a new result provider per call.
 */
package de.bravivan.matchprofile.domain.strategy.aftermessaging;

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
    // The list is fetched at each get(), so each result provider receives whatever list the
    // provider yields at that moment.
    return newInstance(strategiesProvider.get());
  }

  public static FenvaTixResultProvider_Factory create(
      Provider<List<? extends FenvaTix>> strategiesProvider) {
    return new FenvaTixResultProvider_Factory(strategiesProvider);
  }

  /**
   * Passes the list through unchanged. The wildcard type accepts any list of
   * FenvaTix subtypes.
   */
  public static FenvaTixResultProvider newInstance(
      List<? extends FenvaTix> strategies) {
    return new FenvaTixResultProvider(strategies);
  }
}
