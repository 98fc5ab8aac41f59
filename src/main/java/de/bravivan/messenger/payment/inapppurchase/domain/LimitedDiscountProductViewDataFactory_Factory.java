/*
 * A Dagger factory for LimitedDiscountProductViewDataFactory. It needs the same six dependencies
 * as the full-discount variant plus a PaywallLegalDisclaimerFactory, which makes seven. Each
 * dependency arrives as a Provider through the constructor or create() and is kept in a final
 * field. Every get() resolves all seven providers and forwards the values to newInstance, which
 * constructs the target in the same parameter order. The result is a new object on each get().
 * Whether its dependencies are new or shared is decided by the supplied providers.
 */
package de.bravivan.messenger.payment.inapppurchase.domain;

import bulletpoint.BulletpointViewData;

import dagger.internal.Factory;

import dagger.internal.Provider;

import producttitle.ProductTitle;

import purchaselaw.PurchaseLawText;

import subscriptionperiod.FormattedSubscriptionPeriod;

public final class LimitedDiscountProductViewDataFactory_Factory implements Factory<LimitedDiscountProductViewDataFactory> {
  private final Provider<ProductTitle> productTitleProvider;

  private final Provider<BulletpointViewData> bulletpointViewDataProvider;

  private final Provider<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider;

  private final Provider<PurchaseLawText> purchaseLawTextProvider;

  private final Provider<PaywallPriceFactory> paywallPriceFactoryProvider;

  private final Provider<PaywallDiscountFlagFactory> paywallDiscountFlagFactoryProvider;

  /**
   * This is the only dependency that separates this factory's inputs from the full-discount one.
   * PaywallLegalDisclaimerFactory_Factory in this package is a Provider of exactly this type.
   */
  private final Provider<PaywallLegalDisclaimerFactory> paywallLegalDisclaimerFactoryProvider;

  public LimitedDiscountProductViewDataFactory_Factory(
      Provider<ProductTitle> productTitleProvider,
      Provider<BulletpointViewData> bulletpointViewDataProvider,
      Provider<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider,
      Provider<PurchaseLawText> purchaseLawTextProvider,
      Provider<PaywallPriceFactory> paywallPriceFactoryProvider,
      Provider<PaywallDiscountFlagFactory> paywallDiscountFlagFactoryProvider,
      Provider<PaywallLegalDisclaimerFactory> paywallLegalDisclaimerFactoryProvider) {
    this.productTitleProvider = productTitleProvider;
    this.bulletpointViewDataProvider = bulletpointViewDataProvider;
    this.formattedSubscriptionPeriodProvider = formattedSubscriptionPeriodProvider;
    this.purchaseLawTextProvider = purchaseLawTextProvider;
    this.paywallPriceFactoryProvider = paywallPriceFactoryProvider;
    this.paywallDiscountFlagFactoryProvider = paywallDiscountFlagFactoryProvider;
    this.paywallLegalDisclaimerFactoryProvider = paywallLegalDisclaimerFactoryProvider;
  }

  @Override
  public LimitedDiscountProductViewDataFactory get() {
    // The seven providers are invoked once each, from left to right. An exception from any of them
    // aborts the build before the later providers run.
    return newInstance(productTitleProvider.get(), bulletpointViewDataProvider.get(), formattedSubscriptionPeriodProvider.get(), purchaseLawTextProvider.get(), paywallPriceFactoryProvider.get(), paywallDiscountFlagFactoryProvider.get(), paywallLegalDisclaimerFactoryProvider.get());
  }

  /**
   * Mirrors the constructor and returns a fresh factory on every call. Callers that want one
   * factory reused must hold on to it themselves.
   */
  public static LimitedDiscountProductViewDataFactory_Factory create(
      Provider<ProductTitle> productTitleProvider,
      Provider<BulletpointViewData> bulletpointViewDataProvider,
      Provider<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider,
      Provider<PurchaseLawText> purchaseLawTextProvider,
      Provider<PaywallPriceFactory> paywallPriceFactoryProvider,
      Provider<PaywallDiscountFlagFactory> paywallDiscountFlagFactoryProvider,
      Provider<PaywallLegalDisclaimerFactory> paywallLegalDisclaimerFactoryProvider) {
    return new LimitedDiscountProductViewDataFactory_Factory(productTitleProvider, bulletpointViewDataProvider, formattedSubscriptionPeriodProvider, purchaseLawTextProvider, paywallPriceFactoryProvider, paywallDiscountFlagFactoryProvider, paywallLegalDisclaimerFactoryProvider);
  }

  /**
   * Values are passed positionally to the constructor, so this parameter list must stay in step
   * with both the constructor and the argument order in get().
   */
  public static LimitedDiscountProductViewDataFactory newInstance(ProductTitle productTitle,
      BulletpointViewData bulletpointViewData,
      FormattedSubscriptionPeriod formattedSubscriptionPeriod, PurchaseLawText purchaseLawText,
      PaywallPriceFactory paywallPriceFactory,
      PaywallDiscountFlagFactory paywallDiscountFlagFactory,
      PaywallLegalDisclaimerFactory paywallLegalDisclaimerFactory) {
    // Seven arguments, for example title, bullet points, period, law text, price factory, flag
    // factory and disclaimer factory, map one-to-one onto the constructor's seven parameters.
    return new LimitedDiscountProductViewDataFactory(productTitle, bulletpointViewData, formattedSubscriptionPeriod, purchaseLawText, paywallPriceFactory, paywallDiscountFlagFactory, paywallLegalDisclaimerFactory);
  }
}
