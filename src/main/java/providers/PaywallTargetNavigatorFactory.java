package providers;

import Ya.e_2;

/**
 * Stateless factory; get() returns a fresh PaywallTargetNavigator on every call, nothing is cached
 * here.
 */
public final class PaywallTargetNavigatorFactory implements e_2<PaywallTargetNavigator> {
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

  private static final class InstanceHolder {
    static final PaywallTargetNavigatorFactory INSTANCE = new PaywallTargetNavigatorFactory();
  }
}
