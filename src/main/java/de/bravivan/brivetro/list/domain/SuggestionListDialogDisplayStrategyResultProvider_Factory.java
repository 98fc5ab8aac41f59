package de.bravivan.brivetro.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

/**
 * Dagger factory for SuggestionListDialogDisplayStrategyResultProvider. It keeps only a provider
 * of the strategy list, and asks it for the list each time get runs. create wraps that provider in
 * a new factory, and newInstance builds a result provider straight from a list without Dagger.
 */
public final class SuggestionListDialogDisplayStrategyResultProvider_Factory implements Factory<SuggestionListDialogDisplayStrategyResultProvider> {
  private final Provider<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider;

  public SuggestionListDialogDisplayStrategyResultProvider_Factory(
      Provider<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public SuggestionListDialogDisplayStrategyResultProvider get() {
    // Because the list is fetched here and not when the factory is built, every call gives a new
    // result provider from the provider's current list.
    return newInstance(strategiesProvider.get());
  }

  public static SuggestionListDialogDisplayStrategyResultProvider_Factory create(
      Provider<List<? extends SuggestionListDialogDisplayStrategy>> strategiesProvider) {
    return new SuggestionListDialogDisplayStrategyResultProvider_Factory(strategiesProvider);
  }

  public static SuggestionListDialogDisplayStrategyResultProvider newInstance(
      List<? extends SuggestionListDialogDisplayStrategy> strategies) {
    return new SuggestionListDialogDisplayStrategyResultProvider(strategies);
  }
}
