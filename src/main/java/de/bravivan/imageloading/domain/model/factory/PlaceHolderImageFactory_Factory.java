/*
 * Creates PlaceHolderImageFactory objects for Dagger, a new one per get() call, via a single
 * shared factory.
 */
package de.bravivan.imageloading.domain.model.factory;

import dagger.internal.Factory;

public final class PlaceHolderImageFactory_Factory implements Factory<PlaceHolderImageFactory> {
  @Override
  public PlaceHolderImageFactory get() {
    return newInstance();
  }

  public static PlaceHolderImageFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that builds the object without a factory instance; get() delegates here.
   */
  public static PlaceHolderImageFactory newInstance() {
    return new PlaceHolderImageFactory();
  }

  private static final class InstanceHolder {
    static final PlaceHolderImageFactory_Factory INSTANCE = new PlaceHolderImageFactory_Factory();
  }
}
