/*
 * Hands out a new CacheKeyConfigFactory on each get(), through one shared, stateless factory
 * object.
 */
package de.bravivan.imageloading.domain.model.factory;

import dagger.internal.Factory;

public final class CacheKeyConfigFactory_Factory implements Factory<CacheKeyConfigFactory> {
  @Override
  public CacheKeyConfigFactory get() {
    return newInstance();
  }

  public static CacheKeyConfigFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheKeyConfigFactory newInstance() {
    return new CacheKeyConfigFactory();
  }

  /**
   * Initialized by the JVM only when create() first reads INSTANCE, so exactly one factory object
   * exists.
   */
  private static final class InstanceHolder {
    static final CacheKeyConfigFactory_Factory INSTANCE = new CacheKeyConfigFactory_Factory();
  }
}
