/*
 * Wraps a MatchSupercardsDeckFactory, the type SuggestionsDataFactory builds, in a new
 * MatchSupercardsDeckListFactory: get() resolves the provider and hands the result to the static
 * provide(), which constructs the list factory on every call.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuggestionsViewModelFactory implements Factory<MatchSupercardsDeckListFactory> {
  private final Provider<MatchSupercardsDeckFactory> factoryProvider;

  public SuggestionsViewModelFactory(Provider<MatchSupercardsDeckFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static SuggestionsViewModelFactory create(Provider<MatchSupercardsDeckFactory> factoryProvider) {
    return new SuggestionsViewModelFactory(factoryProvider);
  }

  public static MatchSupercardsDeckListFactory provide(MatchSupercardsDeckFactory factory) {
    return new MatchSupercardsDeckListFactory(factory);
  }

  @Override
  public MatchSupercardsDeckListFactory get() {
    return provide(factoryProvider.get());
  }
}
