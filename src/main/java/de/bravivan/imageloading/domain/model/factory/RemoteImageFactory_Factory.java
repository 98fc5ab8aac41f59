/*
 * Supplies a fresh RemoteImageFactory on every get(), needing no inputs, through one shared
 * factory from create().
 */
package de.bravivan.imageloading.domain.model.factory;

import dagger.internal.Factory;

public final class RemoteImageFactory_Factory implements Factory<RemoteImageFactory> {
  @Override
  public RemoteImageFactory get() {
    return newInstance();
  }

  public static RemoteImageFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteImageFactory newInstance() {
    return new RemoteImageFactory();
  }

  /**
   * Class-initialization holder: INSTANCE is built once, on first access from create().
   */
  private static final class InstanceHolder {
    static final RemoteImageFactory_Factory INSTANCE = new RemoteImageFactory_Factory();
  }
}
