/*
 * Hands out a new SkipLogoutFlagStore from every get(), while getInstance() shares one factory,
 * since the store takes no dependencies.
 */
package app.providers.auth;

import dagger.internal.Factory;

public final class SkipLogoutFlagStoreFactory implements Factory<SkipLogoutFlagStore> {
  @Override
  public SkipLogoutFlagStore get() {
    return newInstance();
  }

  public static SkipLogoutFlagStoreFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SkipLogoutFlagStore newInstance() {
    return new SkipLogoutFlagStore();
  }

  /**
   * Loaded only on the first getInstance(), so JVM class initialization creates INSTANCE exactly
   * once.
   */
  private static final class InstanceHolder {
    static final SkipLogoutFlagStoreFactory INSTANCE = new SkipLogoutFlagStoreFactory();
  }
}
