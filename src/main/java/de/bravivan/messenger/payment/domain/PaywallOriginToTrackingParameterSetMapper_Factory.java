/*
 * A Dagger factory for PaywallOriginToTrackingParameterSetMapper, which needs no dependencies.
 * create() returns one shared factory object, while every get() or newInstance() call constructs a
 * new mapper.
 */
package de.bravivan.messenger.payment.domain;

import dagger.internal.Factory;

public final class PaywallOriginToTrackingParameterSetMapper_Factory implements Factory<PaywallOriginToTrackingParameterSetMapper> {
  @Override
  public PaywallOriginToTrackingParameterSetMapper get() {
    return newInstance();
  }

  public static PaywallOriginToTrackingParameterSetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallOriginToTrackingParameterSetMapper newInstance() {
    return new PaywallOriginToTrackingParameterSetMapper();
  }

  /**
   * The JVM initializes this holder class only on its first use, so the single factory is built on
   * the first create() call and then reused.
   */
  private static final class InstanceHolder {
    private static final PaywallOriginToTrackingParameterSetMapper_Factory INSTANCE = new PaywallOriginToTrackingParameterSetMapper_Factory();
  }
}
