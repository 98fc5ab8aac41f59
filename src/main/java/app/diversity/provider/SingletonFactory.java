/*
 * Supplies UriBuilderFactory objects through one shared factory instance, created lazily by the
 * holder class. The factory is shared, but each get() returns a newly constructed
 * UriBuilderFactory.
 */
package app.diversity.provider;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<UriBuilderFactory> {
  public static SingletonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UriBuilderFactory createInstance() {
    return new UriBuilderFactory();
  }

  @Override
  public UriBuilderFactory get() {
    return createInstance();
  }

  private static final class InstanceHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
