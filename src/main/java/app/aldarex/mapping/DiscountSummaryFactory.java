/*
 * Builds PaywallOfferMapper objects for Dagger: get() pulls a DiscountFormatter from the stored
 * provider and hands it to newInstance, which constructs a new mapper on each call.
 */
package app.aldarex.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.DiscountFormatter;

public final class DiscountSummaryFactory implements Factory<PaywallOfferMapper> {
  private final Provider<DiscountFormatter> formatterProvider;

  public DiscountSummaryFactory(Provider<DiscountFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static DiscountSummaryFactory create(Provider<DiscountFormatter> formatterProvider) {
    return new DiscountSummaryFactory(formatterProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a formatter.
   */
  public static PaywallOfferMapper newInstance(DiscountFormatter formatter) {
    return new PaywallOfferMapper(formatter);
  }

  @Override
  public PaywallOfferMapper get() {
    return newInstance(formatterProvider.get());
  }
}
