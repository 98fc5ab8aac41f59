/*
 * Supplies BillingSession objects with no dependencies; get() delegates to newInstance, which
 * constructs a new session each call.
 */
package app.factory.billing;

import dagger.internal.Factory;

public final class BillingClientFactory implements Factory<BillingSession> {
  @Override
  public BillingSession get() {
    return newInstance();
  }

  public static BillingClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingSession newInstance() {
    return new BillingSession();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final BillingClientFactory INSTANCE = new BillingClientFactory();
  }
}
