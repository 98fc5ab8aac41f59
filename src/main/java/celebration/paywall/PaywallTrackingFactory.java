/*
 * Supplies a new PaywallOfferToUiStateMapper on each get, through one shared factory object. The
 * mapper needs no arguments.
 */
package celebration.paywall;

import dagger.internal.Factory;

public final class PaywallTrackingFactory implements Factory<PaywallOfferToUiStateMapper> {
  @Override
  public PaywallOfferToUiStateMapper get() {
    return newInstance();
  }

  public static PaywallTrackingFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallOfferToUiStateMapper newInstance() {
    return new PaywallOfferToUiStateMapper();
  }

  /**
   * The JVM initializes this holder, and with it the single instance, only when getInstance first
   * touches it.
   */
  private static final class InstanceHolder {
    static final PaywallTrackingFactory INSTANCE = new PaywallTrackingFactory();
  }
}
