/*
 * Dependency-free factory for Instance. A single shared factory is created on the first
 * getInstance call through the holder class, while each get builds a new Instance.
 */
package app.providers5;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory<Instance> {
  @Override
  public Instance get() {
    return newInstance();
  }

  public static InstanceProvider getInstance() {
    return InstanceProvider.SingletonHolder.INSTANCE;
  }

  public static Instance newInstance() {
    return new Instance();
  }

  private static final class SingletonHolder {
    static final InstanceProvider INSTANCE = new InstanceProvider();
  }
}
