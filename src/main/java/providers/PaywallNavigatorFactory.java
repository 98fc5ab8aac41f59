/*
 * Returns a new PaywallNavigator from every get(), while getInstance() shares one factory created
 * on first use.
 */
package providers;

import dagger.internal.Factory;

public final class PaywallNavigatorFactory implements Factory<PaywallNavigator> {
  @Override
  public PaywallNavigator get() {
    return newInstance();
  }

  public static PaywallNavigatorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallNavigator newInstance() {
    return new PaywallNavigator();
  }

  /**
   * Loaded only when getInstance() first touches it, so JVM class initialization builds INSTANCE
   * once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final PaywallNavigatorFactory INSTANCE = new PaywallNavigatorFactory();
  }
}
