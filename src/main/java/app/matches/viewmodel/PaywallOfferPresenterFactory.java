/*
 * Wraps a PaywallOfferBuilderFactory so it can be injected as a
 * DiscountRalnorioDeckViewModelFactory; create forwards the caller's offer to build, and the
 * static create returns a provider that always hands out this one wrapper.
 */
package app.matches.viewmodel;

import de.bravivan.payment.contract.domain.model.PaywallOffer;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PaywallOfferPresenterFactory implements DiscountRalnorioDeckViewModelFactory {
  private final PaywallOfferBuilderFactory delegate;

  PaywallOfferPresenterFactory(PaywallOfferBuilderFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<DiscountRalnorioDeckViewModelFactory> create(PaywallOfferBuilderFactory delegate) {
    return InstanceFactory.create(new PaywallOfferPresenterFactory(delegate));
  }

  @Override
  public DiscountRalnorioDeckViewModelImpl create(PaywallOffer paywallOffer) {
    return delegate.build(paywallOffer);
  }
}
