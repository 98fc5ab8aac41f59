/*
 * Creates a fresh PaywallTargetNavigator per get() through its no-argument constructor; the
 * factory itself is one shared instance from getInstance().
 */
package providers;

import dagger.internal.Factory;

public final class PaywallTargetNavigatorFactory implements Factory<PaywallTargetNavigator> {
  @Override
  public PaywallTargetNavigator get() {
    return newInstance();
  }

  public static PaywallTargetNavigatorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallTargetNavigator newInstance() {
    return new PaywallTargetNavigator();
  }

  /**
   * The holder class defers creating INSTANCE until getInstance() first runs, and JVM class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    static final PaywallTargetNavigatorFactory INSTANCE = new PaywallTargetNavigatorFactory();
  }
}
