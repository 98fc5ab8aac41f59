/*
 * A Dagger factory for PaywallCountDownViewDataMapper, which depends on a DateFormatter, a
 * TimeSource and a Translator. The constructor or create() stores the three providers. Each get()
 * resolves them in that order and passes the results to newInstance, which builds a new mapper.
 */
package de.bravivan.messenger.payment.inapppurchase.domain;

import dateformat.DateFormatter;

import dagger.internal.Factory;

import dagger.internal.Provider;

import time.TimeSource;

import translation.Translator;

public final class PaywallCountDownViewDataMapper_Factory implements Factory<PaywallCountDownViewDataMapper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * This field holds a Provider of TimeSource even though it is named timeProvider. Its get()
   * returns a TimeSource, not a time value.
   */
  private final Provider<TimeSource> timeProvider;

  private final Provider<Translator> translatorProvider;

  public PaywallCountDownViewDataMapper_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<TimeSource> timeProvider, Provider<Translator> translatorProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeProvider = timeProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public PaywallCountDownViewDataMapper get() {
    // Resolves the date formatter, then the time source, then the translator, strictly left to
    // right.
    return newInstance(dateFormatterProvider.get(), timeProvider.get(), translatorProvider.get());
  }

  public static PaywallCountDownViewDataMapper_Factory create(
      Provider<DateFormatter> dateFormatterProvider, Provider<TimeSource> timeProvider,
      Provider<Translator> translatorProvider) {
    return new PaywallCountDownViewDataMapper_Factory(dateFormatterProvider, timeProvider, translatorProvider);
  }

  /**
   * The TimeSource parameter is named time. It is passed straight through as the mapper's second
   * constructor argument.
   */
  public static PaywallCountDownViewDataMapper newInstance(DateFormatter dateFormatter,
      TimeSource time, Translator translator) {
    return new PaywallCountDownViewDataMapper(dateFormatter, time, translator);
  }
}
