/*
 * Supplies SystemTimeProvider objects with no dependencies. getInstance returns one factory,
 * created when InstanceHolder is first loaded, and each get() or newInstance call constructs a
 * fresh SystemTimeProvider.
 */
package app.core.time;

import dagger.internal.Factory;

public final class ProviderSingletonFactory implements Factory<SystemTimeProvider> {
  @Override
  public SystemTimeProvider get() {
    return newInstance();
  }

  public static ProviderSingletonFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static SystemTimeProvider newInstance() {
    return new SystemTimeProvider();
  }

  private static final class InstanceHolder {
    static final ProviderSingletonFactory instance = new ProviderSingletonFactory();
  }
}
