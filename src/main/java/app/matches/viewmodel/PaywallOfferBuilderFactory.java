/*
 * Builds DiscountRalnorioDeckViewModelImpl instances where the PaywallOffer comes from the caller
 * at build time, while the mapper, display metrics wrapper, time source and translator come from
 * injected providers. build resolves the four providers on each call and passes them, after the
 * offer, to the static provide, which constructs the view model. The class implements no Factory
 * interface; PaywallOfferPresenterFactory exposes it through DiscountRalnorioDeckViewModelFactory.
 */
package app.matches.viewmodel;

import app.aldarex.mapping.PaywallOfferMapper;
import app.time2.TimeSource;
import dagger.internal.Provider;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.payment.contract.domain.model.PaywallOffer;
import display.metrics.DisplayMetricsWrapper;

public final class PaywallOfferBuilderFactory {
  private final Provider<PaywallOfferMapper> sourceProvider;

  private final Provider<DisplayMetricsWrapper> firstProvider;

  private final Provider<TimeSource> secondProvider;

  private final Provider<Translator> translatorProvider;

  public PaywallOfferBuilderFactory(Provider<PaywallOfferMapper> sourceProvider,
      Provider<DisplayMetricsWrapper> firstProvider, Provider<TimeSource> secondProvider,
      Provider<Translator> translatorProvider) {
    this.sourceProvider = sourceProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.translatorProvider = translatorProvider;
  }

  public static PaywallOfferBuilderFactory create(Provider<PaywallOfferMapper> sourceProvider,
      Provider<DisplayMetricsWrapper> firstProvider, Provider<TimeSource> secondProvider,
      Provider<Translator> translatorProvider) {
    return new PaywallOfferBuilderFactory(sourceProvider, firstProvider, secondProvider, translatorProvider);
  }

  public static DiscountRalnorioDeckViewModelImpl provide(PaywallOffer paywallOffer,
      PaywallOfferMapper mapper, DisplayMetricsWrapper displayMetricsWrapper, TimeSource timeSource,
      Translator translator) {
    return new DiscountRalnorioDeckViewModelImpl(paywallOffer, mapper, displayMetricsWrapper, timeSource, translator);
  }

  /**
   * Each call yields a new view model; the providers are resolved in declaration order, so each
   * dependency is whatever its provider returns at that moment.
   */
  public DiscountRalnorioDeckViewModelImpl build(PaywallOffer paywallOffer) {
    return provide(paywallOffer, sourceProvider.get(), firstProvider.get(), secondProvider.get(), translatorProvider.get());
  }
}
