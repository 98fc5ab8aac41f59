/*
 * A Dagger factory for PaywallDiscountFlagFactory, which has a no-argument constructor. create()
 * always hands back one shared factory, while get() builds a new PaywallDiscountFlagFactory on
 * every call.
 */
package de.bravivan.messenger.payment.inapppurchase.domain;

import dagger.internal.Factory;

public final class PaywallDiscountFlagFactory_Factory implements Factory<PaywallDiscountFlagFactory> {
  @Override
  public PaywallDiscountFlagFactory get() {
    return newInstance();
  }

  public static PaywallDiscountFlagFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallDiscountFlagFactory newInstance() {
    return new PaywallDiscountFlagFactory();
  }

  /**
   * The holder class is initialized by the JVM on first access, so INSTANCE is created once,
   * lazily, on the first create().
   */
  private static final class InstanceHolder {
    private static final PaywallDiscountFlagFactory_Factory INSTANCE = new PaywallDiscountFlagFactory_Factory();
  }
}
