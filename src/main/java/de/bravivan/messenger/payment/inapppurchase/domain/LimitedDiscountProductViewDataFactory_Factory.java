package de.bravivan.messenger.payment.inapppurchase.domain;

import bulletpoint.BulletpointViewData;

import e9.e_2;

import kt.a_2;

import producttitle.ProductTitle;

import purchaselaw.PurchaseLawText;

import subscriptionperiod.FormattedSubscriptionPeriod;

/**
 * Factory for the limited-discount product view data. It takes the same six providers as the
 * full-discount variant plus a legal-disclaimer factory, seven in all.
 */
public final class LimitedDiscountProductViewDataFactory_Factory implements e_2<LimitedDiscountProductViewDataFactory> {
  private final a_2<ProductTitle> productTitleProvider;

  private final a_2<BulletpointViewData> bulletpointViewDataProvider;

  private final a_2<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider;

  private final a_2<PurchaseLawText> purchaseLawTextProvider;

  private final a_2<PaywallPriceFactory> paywallPriceFactoryProvider;

  private final a_2<PaywallDiscountFlagFactory> paywallDiscountFlagFactoryProvider;

  private final a_2<PaywallLegalDisclaimerFactory> paywallLegalDisclaimerFactoryProvider;

  /**
   * Parameter order is fixed. create, newInstance and the target constructor all use the same
   * seven-argument sequence, so reordering one means reordering all.
   */
  public LimitedDiscountProductViewDataFactory_Factory(
      a_2<ProductTitle> productTitleProvider,
      a_2<BulletpointViewData> bulletpointViewDataProvider,
      a_2<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider,
      a_2<PurchaseLawText> purchaseLawTextProvider,
      a_2<PaywallPriceFactory> paywallPriceFactoryProvider,
      a_2<PaywallDiscountFlagFactory> paywallDiscountFlagFactoryProvider,
      a_2<PaywallLegalDisclaimerFactory> paywallLegalDisclaimerFactoryProvider) {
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
    // Resolves all seven providers each time get runs; the disclaimer factory is fetched last,
    // after the discount flag factory.
    return newInstance(productTitleProvider.get(), bulletpointViewDataProvider.get(), formattedSubscriptionPeriodProvider.get(), purchaseLawTextProvider.get(), paywallPriceFactoryProvider.get(), paywallDiscountFlagFactoryProvider.get(), paywallLegalDisclaimerFactoryProvider.get());
  }

  /**
   * Builds a new factory each call; no instance is cached because it depends on providers.
   */
  public static LimitedDiscountProductViewDataFactory_Factory create(
      a_2<ProductTitle> productTitleProvider,
      a_2<BulletpointViewData> bulletpointViewDataProvider,
      a_2<FormattedSubscriptionPeriod> formattedSubscriptionPeriodProvider,
      a_2<PurchaseLawText> purchaseLawTextProvider,
      a_2<PaywallPriceFactory> paywallPriceFactoryProvider,
      a_2<PaywallDiscountFlagFactory> paywallDiscountFlagFactoryProvider,
      a_2<PaywallLegalDisclaimerFactory> paywallLegalDisclaimerFactoryProvider) {
    return new LimitedDiscountProductViewDataFactory_Factory(productTitleProvider, bulletpointViewDataProvider, formattedSubscriptionPeriodProvider, purchaseLawTextProvider, paywallPriceFactoryProvider, paywallDiscountFlagFactoryProvider, paywallLegalDisclaimerFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies. It passes them
   * through in the same order as get.
   */
  public static LimitedDiscountProductViewDataFactory newInstance(ProductTitle productTitle,
      BulletpointViewData bulletpointViewData,
      FormattedSubscriptionPeriod formattedSubscriptionPeriod, PurchaseLawText purchaseLawText,
      PaywallPriceFactory paywallPriceFactory,
      PaywallDiscountFlagFactory paywallDiscountFlagFactory,
      PaywallLegalDisclaimerFactory paywallLegalDisclaimerFactory) {
    return new LimitedDiscountProductViewDataFactory(productTitle, bulletpointViewData, formattedSubscriptionPeriod, purchaseLawText, paywallPriceFactory, paywallDiscountFlagFactory, paywallLegalDisclaimerFactory);
  }
}
