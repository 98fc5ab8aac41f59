/*
 * A Dagger factory that builds FullDiscountProductViewDataFactory from six dependencies. The
 * constructor or create() stores one Provider per dependency. Each get() then pulls one value from
 * every provider and passes them to newInstance, which calls the target constructor positionally.
 * newInstance can also be called directly with ready-made objects, which bypasses the providers.
 * Whether separate get() calls share dependency objects depends entirely on the providers that
 * were passed in.
 */
package de.bravivan.messenger.payment.inapppurchase.domain;

import bulletpoint.BulletpointViewData;

import dagger.internal.Factory;

import dagger.internal.Provider;

import producttitle.ProductTitle;

import purchaselaw.PurchaseLawText;

import subscriptionperiod.FormattedSubscriptionPeriod;

public final class FullDiscountProductViewDataFactory_Factory implements Factory<FullDiscountProductViewDataFactory> {
  /**
   * The providers are stored exactly as received and are not checked here. A null provider only
   * surfaces as a NullPointerException on the first get().
   */
  private final Provider<ProductTitle> productTitleProvider;

  private final Provider<BulletpointViewData> bulletpointViewDataProvider;

  private final Provider<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider;

  private final Provider<PurchaseLawText> purchaseLawTextProvider;

  private final Provider<PaywallPriceFactory> paywallPriceFactoryProvider;

  private final Provider<PaywallDiscountFlagFactory> paywallDiscountFlagFactoryProvider;

  public FullDiscountProductViewDataFactory_Factory(Provider<ProductTitle> productTitleProvider,
      Provider<BulletpointViewData> bulletpointViewDataProvider,
      Provider<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider,
      Provider<PurchaseLawText> purchaseLawTextProvider,
      Provider<PaywallPriceFactory> paywallPriceFactoryProvider,
      Provider<PaywallDiscountFlagFactory> paywallDiscountFlagFactoryProvider) {
    this.productTitleProvider = productTitleProvider;
    this.bulletpointViewDataProvider = bulletpointViewDataProvider;
    this.formattedSubscriptionPeriodProvider = formattedSubscriptionPeriodProvider;
    this.purchaseLawTextProvider = purchaseLawTextProvider;
    this.paywallPriceFactoryProvider = paywallPriceFactoryProvider;
    this.paywallDiscountFlagFactoryProvider = paywallDiscountFlagFactoryProvider;
  }

  @Override
  public FullDiscountProductViewDataFactory get() {
    // Java evaluates arguments left to right, so the providers run in declaration order, product
    // title first and discount flag last. If one of them throws, the later providers are not
    // called and nothing is built.
    return newInstance(productTitleProvider.get(), bulletpointViewDataProvider.get(), formattedSubscriptionPeriodProvider.get(), purchaseLawTextProvider.get(), paywallPriceFactoryProvider.get(), paywallDiscountFlagFactoryProvider.get());
  }

  /**
   * A static equivalent of the constructor with the same parameter order. Each call returns a new
   * factory; nothing is cached.
   */
  public static FullDiscountProductViewDataFactory_Factory create(
      Provider<ProductTitle> productTitleProvider,
      Provider<BulletpointViewData> bulletpointViewDataProvider,
      Provider<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider,
      Provider<PurchaseLawText> purchaseLawTextProvider,
      Provider<PaywallPriceFactory> paywallPriceFactoryProvider,
      Provider<PaywallDiscountFlagFactory> paywallDiscountFlagFactoryProvider) {
    return new FullDiscountProductViewDataFactory_Factory(productTitleProvider, bulletpointViewDataProvider, formattedSubscriptionPeriodProvider, purchaseLawTextProvider, paywallPriceFactoryProvider, paywallDiscountFlagFactoryProvider);
  }

  /**
   * Arguments go to the constructor in exactly this order, and get() depends on that order to wire
   * each provider's value to the right parameter.
   */
  public static FullDiscountProductViewDataFactory newInstance(ProductTitle productTitle,
      BulletpointViewData bulletpointViewData,
      FormattedSubscriptionPeriod formattedSubscriptionPeriod, PurchaseLawText purchaseLawText,
      PaywallPriceFactory paywallPriceFactory,
      PaywallDiscountFlagFactory paywallDiscountFlagFactory) {
    return new FullDiscountProductViewDataFactory(productTitle, bulletpointViewData, formattedSubscriptionPeriod, purchaseLawText, paywallPriceFactory, paywallDiscountFlagFactory);
  }
}
