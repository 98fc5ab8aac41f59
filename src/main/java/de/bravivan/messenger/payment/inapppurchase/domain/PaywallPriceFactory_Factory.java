/*
 * A Dagger factory that builds PaywallPriceFactory from a PriceFormatter, a UserLocale and a
 * FormattedMonthlyPrice. The three providers are stored by the constructor or create(). Each get()
 * resolves them and calls newInstance, which constructs a new PaywallPriceFactory. The three
 * product view-data factories in this package each take a Provider of PaywallPriceFactory, so this
 * class can feed them.
 */
package de.bravivan.messenger.payment.inapppurchase.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

import locale.UserLocale;

import price.FormattedMonthlyPrice;
import price.PriceFormatter;

public final class PaywallPriceFactory_Factory implements Factory<PaywallPriceFactory> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * This Provider supplies a UserLocale. Its value becomes the locale argument to the
   * PaywallPriceFactory constructor.
   */
  private final Provider<UserLocale> localeProvider;

  private final Provider<FormattedMonthlyPrice> formattedMonthlyPriceProvider;

  public PaywallPriceFactory_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<UserLocale> localeProvider,
      Provider<FormattedMonthlyPrice> formattedMonthlyPriceProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.localeProvider = localeProvider;
    this.formattedMonthlyPriceProvider = formattedMonthlyPriceProvider;
  }

  @Override
  public PaywallPriceFactory get() {
    // The providers are called in the order formatter, locale, monthly price. If any of them
    // throws, the later ones never run.
    return newInstance(priceFormatterProvider.get(), localeProvider.get(), formattedMonthlyPriceProvider.get());
  }

  public static PaywallPriceFactory_Factory create(
      Provider<PriceFormatter> priceFormatterProvider, Provider<UserLocale> localeProvider,
      Provider<FormattedMonthlyPrice> formattedMonthlyPriceProvider) {
    return new PaywallPriceFactory_Factory(priceFormatterProvider, localeProvider, formattedMonthlyPriceProvider);
  }

  /**
   * Passes the three values positionally to the constructor in the same order as get() supplies
   * them.
   */
  public static PaywallPriceFactory newInstance(PriceFormatter priceFormatter, UserLocale locale,
      FormattedMonthlyPrice formattedMonthlyPrice) {
    return new PaywallPriceFactory(priceFormatter, locale, formattedMonthlyPrice);
  }
}
