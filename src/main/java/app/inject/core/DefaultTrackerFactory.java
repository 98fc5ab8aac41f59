/*
 * Dagger factory that builds a new PasswordValidator through its no-argument constructor on every
 * get() call, while create() always returns one shared factory.
 */
package app.inject.core;

import dagger.internal.Factory;

public final class DefaultTrackerFactory implements Factory<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return newInstance();
  }

  public static DefaultTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidator newInstance() {
    return new PasswordValidator();
  }

  /**
   * Lazy holder: the shared factory is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DefaultTrackerFactory INSTANCE = new DefaultTrackerFactory();
  }
}
