/*
 * A Dagger factory for NoDiscountProductViewDataFactory, built from five dependencies. It takes no
 * discount-flag or legal-disclaimer factory, unlike the two discount variants. The constructor or
 * create() keeps one Provider per dependency. get() asks each provider for a value and passes all
 * five to newInstance, which constructs a new target object each time.
 */
package de.bravivan.messenger.payment.inapppurchase.domain;

import bulletpoint.BulletpointViewData;

import dagger.internal.Factory;

import dagger.internal.Provider;

import producttitle.ProductTitle;

import purchaselaw.PurchaseLawText;

import subscriptionperiod.FormattedSubscriptionPeriod;

public final class NoDiscountProductViewDataFactory_Factory implements Factory<NoDiscountProductViewDataFactory> {
  private final Provider<ProductTitle> productTitleProvider;

  private final Provider<BulletpointViewData> bulletpointViewDataProvider;

  private final Provider<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider;

  private final Provider<PurchaseLawText> purchaseLawTextProvider;

  /**
   * This is the last of the five providers. The discount variants add further providers after this
   * position.
   */
  private final Provider<PaywallPriceFactory> paywallPriceFactoryProvider;

  public NoDiscountProductViewDataFactory_Factory(Provider<ProductTitle> productTitleProvider,
      Provider<BulletpointViewData> bulletpointViewDataProvider,
      Provider<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider,
      Provider<PurchaseLawText> purchaseLawTextProvider,
      Provider<PaywallPriceFactory> paywallPriceFactoryProvider) {
    this.productTitleProvider = productTitleProvider;
    this.bulletpointViewDataProvider = bulletpointViewDataProvider;
    this.formattedSubscriptionPeriodProvider = formattedSubscriptionPeriodProvider;
    this.purchaseLawTextProvider = purchaseLawTextProvider;
    this.paywallPriceFactoryProvider = paywallPriceFactoryProvider;
  }

  @Override
  public NoDiscountProductViewDataFactory get() {
    // The five providers are called left to right, title first and price factory last. If any
    // provider throws, the later ones are skipped and no target is constructed.
    return newInstance(productTitleProvider.get(), bulletpointViewDataProvider.get(), formattedSubscriptionPeriodProvider.get(), purchaseLawTextProvider.get(), paywallPriceFactoryProvider.get());
  }

  /**
   * Builds a new factory from the same five providers, in the same order as the constructor.
   */
  public static NoDiscountProductViewDataFactory_Factory create(
      Provider<ProductTitle> productTitleProvider,
      Provider<BulletpointViewData> bulletpointViewDataProvider,
      Provider<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider,
      Provider<PurchaseLawText> purchaseLawTextProvider,
      Provider<PaywallPriceFactory> paywallPriceFactoryProvider) {
    return new NoDiscountProductViewDataFactory_Factory(productTitleProvider, bulletpointViewDataProvider, formattedSubscriptionPeriodProvider, purchaseLawTextProvider, paywallPriceFactoryProvider);
  }

  /**
   * Callers that already hold the five objects can construct the target directly here without any
   * providers.
   */
  public static NoDiscountProductViewDataFactory newInstance(ProductTitle productTitle,
      BulletpointViewData bulletpointViewData,
      FormattedSubscriptionPeriod formattedSubscriptionPeriod, PurchaseLawText purchaseLawText,
      PaywallPriceFactory paywallPriceFactory) {
    return new NoDiscountProductViewDataFactory(productTitle, bulletpointViewData, formattedSubscriptionPeriod, purchaseLawText, paywallPriceFactory);
  }
}
