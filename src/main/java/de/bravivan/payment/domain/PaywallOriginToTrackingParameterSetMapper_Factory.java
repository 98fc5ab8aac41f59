/*
 * Supplies PaywallOriginToTrackingParameterSetMapper instances, which need no dependencies.
 */
package de.bravivan.payment.domain;

import dagger.internal.Factory;

public final class PaywallOriginToTrackingParameterSetMapper_Factory implements Factory<PaywallOriginToTrackingParameterSetMapper> {
  /**
   * Every call returns the one shared factory from InstanceHolder.
   */
  public static PaywallOriginToTrackingParameterSetMapper_Factory create() {
    return PaywallOriginToTrackingParameterSetMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static PaywallOriginToTrackingParameterSetMapper newInstance() {
    return new PaywallOriginToTrackingParameterSetMapper();
  }

  @Override
  public PaywallOriginToTrackingParameterSetMapper get() {
    // Unlike create, builds a new mapper on each call.
    return newInstance();
  }

  /**
   * Java initializes this holder on first access, so INSTANCE is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final PaywallOriginToTrackingParameterSetMapper_Factory INSTANCE = new PaywallOriginToTrackingParameterSetMapper_Factory();
  }
}
