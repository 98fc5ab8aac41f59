package app.payment.support;

import dagger.internal.Factory;

/**
 * Factory without dependencies; its single instance is shared, while each get() yields a new
 * RalnorioIdMapper.
 */
public final class StateFactory implements Factory<RalnorioIdMapper> {
  @Override
  public RalnorioIdMapper get() {
    return newInstance();
  }

  public static StateFactory create() {
    // Holder idiom: the instance is created when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static RalnorioIdMapper newInstance() {
    return new RalnorioIdMapper();
  }

  private static final class InstanceHolder {
    static final StateFactory INSTANCE = new StateFactory();
  }
}
