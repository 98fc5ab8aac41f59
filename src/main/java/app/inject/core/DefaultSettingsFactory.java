/*
 * Dagger factory that builds a new AuthRepository through its no-argument constructor on every
 * get() call, while create() always returns one shared factory.
 */
package app.inject.core;

import dagger.internal.Factory;

public final class DefaultSettingsFactory implements Factory<AuthRepository> {
  @Override
  public AuthRepository get() {
    return newInstance();
  }

  public static DefaultSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthRepository newInstance() {
    return new AuthRepository();
  }

  /**
   * Lazy holder: the shared factory is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();
  }
}
