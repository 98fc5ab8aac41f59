/*
 * Dagger factory that builds a new DefaultLocaleFactory through its no-argument constructor on
 * every get() call, while create() always returns one shared factory.
 */
package app.inject.navigation;

import dagger.internal.Factory;

public final class DefaultModelFactory implements Factory<DefaultLocaleFactory> {
  @Override
  public DefaultLocaleFactory get() {
    return newInstance();
  }

  public static DefaultModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLocaleFactory newInstance() {
    return new DefaultLocaleFactory();
  }

  /**
   * Lazy holder: the shared factory is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DefaultModelFactory INSTANCE = new DefaultModelFactory();
  }
}
