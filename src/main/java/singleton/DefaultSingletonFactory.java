/*
 * Hands out a new ProfileStateMapper on every get, while the factory itself is one shared object
 * reached through getInstance.
 */
package singleton;

import dagger.internal.Factory;

public final class DefaultSingletonFactory implements Factory<ProfileStateMapper> {
  @Override
  public ProfileStateMapper get() {
    return newInstance();
  }

  public static DefaultSingletonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Needs no inputs, so it is static and can be used without the factory.
   */
  public static ProfileStateMapper newInstance() {
    return new ProfileStateMapper();
  }

  private static final class InstanceHolder {
    static final DefaultSingletonFactory INSTANCE = new DefaultSingletonFactory();
  }
}
