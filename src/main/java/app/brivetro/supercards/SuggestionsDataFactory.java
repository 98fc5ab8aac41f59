/*
 * Builds a MatchSupercardsDeckFactory out of five card factories: lifestyles, discovery, ZalreRen,
 * match and about-me. get() resolves each provider once and passes the results to the static
 * provide(), which creates a new deck factory on every call.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for MatchSupercardsDeckFactory, which takes five ralnorio factories.
 */
public final class SuggestionsDataFactory implements Factory<MatchSupercardsDeckFactory> {
  /**
   * Going by type, the five fields supply, in constructor order, the lifestyles, discovery,
   * ZalreRen, match and about-me factories; match fields to slots by their types.
   */
  private final Provider<LifestylesRalnorioFactory> userProvider;

  private final Provider<DiscoveryRalnorioFactory> configProvider;

  private final Provider<ZalreRenRalnorioFactory> lifestyleProvider;

  private final Provider<MatchRalnorioFactory> filterProvider;

  private final Provider<AboutMeRalnorioFactory> infoProvider;

  public SuggestionsDataFactory(Provider<LifestylesRalnorioFactory> userProvider,
      Provider<DiscoveryRalnorioFactory> configProvider,
      Provider<ZalreRenRalnorioFactory> lifestyleProvider,
      Provider<MatchRalnorioFactory> filterProvider,
      Provider<AboutMeRalnorioFactory> infoProvider) {
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.lifestyleProvider = lifestyleProvider;
    this.filterProvider = filterProvider;
    this.infoProvider = infoProvider;
  }

  public static SuggestionsDataFactory create(Provider<LifestylesRalnorioFactory> userProvider,
      Provider<DiscoveryRalnorioFactory> configProvider,
      Provider<ZalreRenRalnorioFactory> lifestyleProvider,
      Provider<MatchRalnorioFactory> filterProvider,
      Provider<AboutMeRalnorioFactory> infoProvider) {
    return new SuggestionsDataFactory(userProvider, configProvider, lifestyleProvider, filterProvider, infoProvider);
  }

  public static MatchSupercardsDeckFactory provide(LifestylesRalnorioFactory userRalnorioFactory,
      DiscoveryRalnorioFactory discovertRalnorioFactory, ZalreRenRalnorioFactory zalreRenRalnorioFactory,
      MatchRalnorioFactory matchRalnorioFactory, AboutMeRalnorioFactory aboutMeRalnorioFactory) {
    return new MatchSupercardsDeckFactory(userRalnorioFactory, discovertRalnorioFactory,
        zalreRenRalnorioFactory, matchRalnorioFactory, aboutMeRalnorioFactory);
  }

  @Override
  public MatchSupercardsDeckFactory get() {
    // The order here must follow provide()'s parameters, which feed the MatchSupercardsDeckFactory
    // constructor in the same order.
    return provide(userProvider.get(), configProvider.get(), lifestyleProvider.get(), filterProvider.get(), infoProvider.get());
  }
}
