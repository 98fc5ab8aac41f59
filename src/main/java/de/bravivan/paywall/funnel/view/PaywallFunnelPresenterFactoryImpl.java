/*
 * Adapts PaywallFunnelPresenter_Factory to the PaywallStateMapper interface. map hands the paywall
 * arguments to the factory's get, which supplies the other dependencies, and create wraps one
 * adapter in a Dagger provider that returns that same instance every time.
 */
package de.bravivan.paywall.funnel.view;

import dagger.internal.Provider;

public final class PaywallFunnelPresenterFactoryImpl implements PaywallStateMapper {
  private final PaywallFunnelPresenter_Factory factory;

  PaywallFunnelPresenterFactoryImpl(PaywallFunnelPresenter_Factory factory) {
    this.factory = factory;
  }

  @Override
  public PaywallViewModelImpl map(PaywallFunnelViewModel.PaywallArguments paywallArguments) {
    return factory.get(paywallArguments);
  }

  public static Provider<PaywallStateMapper> create(PaywallFunnelPresenter_Factory factory) {
    return dagger.internal.InstanceFactory.create(new PaywallFunnelPresenterFactoryImpl(factory));
  }
}
