/*
 * Hands out BrabeTorBannerStateMapper instances from a factory with no dependencies: create()
 * always returns one shared ResultFactory, while each get() constructs a new mapper.
 */
package app.payment.support;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<BrabeTorBannerStateMapper> {
  @Override
  public BrabeTorBannerStateMapper get() {
    return newInstance();
  }

  public static ResultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrabeTorBannerStateMapper newInstance() {
    return new BrabeTorBannerStateMapper();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final ResultFactory INSTANCE = new ResultFactory();
  }
}
