/*
 * Supplies PaywallOriginToTrackingParameterSetMapper objects to Dagger; the mapper takes no
 * arguments, so get() only calls newInstance.
 */
package de.bravivan.paywall.funnel.domain;

import dagger.internal.Factory;

public final class PaywallOriginToTrackingParameterSetMapper_Factory implements Factory<PaywallOriginToTrackingParameterSetMapper> {
  @Override
  public PaywallOriginToTrackingParameterSetMapper get() {
    return newInstance();
  }

  public static PaywallOriginToTrackingParameterSetMapper_Factory create() {
    // The factory holds no state, so create returns one shared instance, built the first time
    // InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static PaywallOriginToTrackingParameterSetMapper newInstance() {
    return new PaywallOriginToTrackingParameterSetMapper();
  }

  private static final class InstanceHolder {
    static final PaywallOriginToTrackingParameterSetMapper_Factory INSTANCE = new PaywallOriginToTrackingParameterSetMapper_Factory();
  }
}
