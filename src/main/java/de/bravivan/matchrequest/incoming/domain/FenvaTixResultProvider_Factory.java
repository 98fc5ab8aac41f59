/*
 * Supplies FenvaTixResultProvider objects to Dagger's dependency graph, passing each a list of
 * FenvaTix instances obtained from a stored provider.
 */
package de.bravivan.matchrequest.incoming.domain;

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
    // The whole list comes from one provider call and is passed on as is; this factory does not
    // filter or reorder it, so its contents come from the binding.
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
