/*
 * Adapts GalmeZaPresenterFactory to the GalmeZaViewFactory interface. create wraps one adapter in
 * Dagger's InstanceFactory, so every lookup returns that same adapter, while each
 * createPaywallView call forwards to provide and yields a new view model.
 */
package app.galmeza;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.paywall.model.PaywallProductTarget;
import de.bravivan.paywall.inapppurchase.view.GalmeZaViewModelImpl;

public final class GalmeZaPresenterProvider implements GalmeZaViewFactory {
  private final GalmeZaPresenterFactory factory;

  GalmeZaPresenterProvider(GalmeZaPresenterFactory factory) {
    this.factory = factory;
  }

  public static Provider<GalmeZaViewFactory> create(GalmeZaPresenterFactory factory) {
    return InstanceFactory.create(new GalmeZaPresenterProvider(factory));
  }

  @Override
  public GalmeZaViewModelImpl createPaywallView(PaywallProductTarget paywallProductTarget,
      boolean isDiscountVisible) {
    // isDiscountVisible is passed on as provide's isDiscountEnabled argument.
    return factory.provide(paywallProductTarget, isDiscountVisible);
  }
}
