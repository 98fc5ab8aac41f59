/*
 * A Dagger factory for PaywallLegalDisclaimerFactory, which needs no dependencies. create()
 * returns the single factory kept in InstanceHolder, and each get() or newInstance() constructs a
 * new PaywallLegalDisclaimerFactory.
 */
package de.bravivan.messenger.payment.inapppurchase.domain;

import dagger.internal.Factory;

public final class PaywallLegalDisclaimerFactory_Factory implements Factory<PaywallLegalDisclaimerFactory> {
  @Override
  public PaywallLegalDisclaimerFactory get() {
    return newInstance();
  }

  public static PaywallLegalDisclaimerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallLegalDisclaimerFactory newInstance() {
    return new PaywallLegalDisclaimerFactory();
  }

  private static final class InstanceHolder {
    private static final PaywallLegalDisclaimerFactory_Factory INSTANCE = new PaywallLegalDisclaimerFactory_Factory();
  }
}
