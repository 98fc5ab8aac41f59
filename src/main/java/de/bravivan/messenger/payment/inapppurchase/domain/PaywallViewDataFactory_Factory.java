/*
 * A Dagger factory for PaywallViewDataFactory, which combines a Translator, a
 * PaywallCountDownViewDataMapper and the limited-discount, full-discount and no-discount product
 * view-data factories. The constructor or create() stores one Provider for each. get() resolves
 * all five and passes them to newInstance to build a new PaywallViewDataFactory. If the providers
 * given are the matching _Factory classes in this package, one get() here constructs a fresh
 * countdown mapper and three fresh product factories. Each of those in turn calls its own
 * providers, so a single call builds a whole tree of objects.
 */
package de.bravivan.messenger.payment.inapppurchase.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

import translation.Translator;

public final class PaywallViewDataFactory_Factory implements Factory<PaywallViewDataFactory> {
  private final Provider<Translator> translatorProvider;

  private final Provider<PaywallCountDownViewDataMapper> paywallCountDownViewDataMapperProvider;

  /**
   * This must supply a LimitedDiscountProductViewDataFactory.
   * LimitedDiscountProductViewDataFactory_Factory implements Factory of exactly that type and can
   * be passed here.
   */
  private final Provider<LimitedDiscountProductViewDataFactory> limitedDiscountProductViewDataFactoryProvider;

  private final Provider<FullDiscountProductViewDataFactory> fullDiscountProductViewDataFactoryProvider;

  private final Provider<NoDiscountProductViewDataFactory> noDiscountProductViewDataFactoryProvider;

  public PaywallViewDataFactory_Factory(Provider<Translator> translatorProvider,
      Provider<PaywallCountDownViewDataMapper> paywallCountDownViewDataMapperProvider,
      Provider<LimitedDiscountProductViewDataFactory> limitedDiscountProductViewDataFactoryProvider,
      Provider<FullDiscountProductViewDataFactory> fullDiscountProductViewDataFactoryProvider,
      Provider<NoDiscountProductViewDataFactory> noDiscountProductViewDataFactoryProvider) {
    this.translatorProvider = translatorProvider;
    this.paywallCountDownViewDataMapperProvider = paywallCountDownViewDataMapperProvider;
    this.limitedDiscountProductViewDataFactoryProvider = limitedDiscountProductViewDataFactoryProvider;
    this.fullDiscountProductViewDataFactoryProvider = fullDiscountProductViewDataFactoryProvider;
    this.noDiscountProductViewDataFactoryProvider = noDiscountProductViewDataFactoryProvider;
  }

  @Override
  public PaywallViewDataFactory get() {
    // Resolves the translator, the countdown mapper, then the limited-, full- and no-discount
    // factories, left to right. Any provider that throws stops the build before the providers
    // after it are called.
    return newInstance(translatorProvider.get(), paywallCountDownViewDataMapperProvider.get(), limitedDiscountProductViewDataFactoryProvider.get(), fullDiscountProductViewDataFactoryProvider.get(), noDiscountProductViewDataFactoryProvider.get());
  }

  /**
   * Creates a new factory from the five providers, in the constructor's order. Repeated calls do
   * not share a factory.
   */
  public static PaywallViewDataFactory_Factory create(Provider<Translator> translatorProvider,
      Provider<PaywallCountDownViewDataMapper> paywallCountDownViewDataMapperProvider,
      Provider<LimitedDiscountProductViewDataFactory> limitedDiscountProductViewDataFactoryProvider,
      Provider<FullDiscountProductViewDataFactory> fullDiscountProductViewDataFactoryProvider,
      Provider<NoDiscountProductViewDataFactory> noDiscountProductViewDataFactoryProvider) {
    return new PaywallViewDataFactory_Factory(translatorProvider, paywallCountDownViewDataMapperProvider, limitedDiscountProductViewDataFactoryProvider, fullDiscountProductViewDataFactoryProvider, noDiscountProductViewDataFactoryProvider);
  }

  /**
   * Arguments reach the PaywallViewDataFactory constructor positionally. The three product
   * factories have distinct types, so a mix-up between them shows up as a compile error rather
   * than as a wrong wiring.
   */
  public static PaywallViewDataFactory newInstance(Translator translator,
      PaywallCountDownViewDataMapper paywallCountDownViewDataMapper,
      LimitedDiscountProductViewDataFactory limitedDiscountProductViewDataFactory,
      FullDiscountProductViewDataFactory fullDiscountProductViewDataFactory,
      NoDiscountProductViewDataFactory noDiscountProductViewDataFactory) {
    return new PaywallViewDataFactory(translator, paywallCountDownViewDataMapper, limitedDiscountProductViewDataFactory, fullDiscountProductViewDataFactory, noDiscountProductViewDataFactory);
  }
}
