/*
 * Returns a new FitCenterImageProcessingFactory per get(), via one lazily created factory shared
 * through create().
 */
package de.bravivan.imageloading.domain.processing.factory;

import dagger.internal.Factory;

public final class FitCenterImageProcessingFactory_Factory implements Factory<FitCenterImageProcessingFactory> {
  @Override
  public FitCenterImageProcessingFactory get() {
    return newInstance();
  }

  public static FitCenterImageProcessingFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FitCenterImageProcessingFactory newInstance() {
    return new FitCenterImageProcessingFactory();
  }

  /**
   * INSTANCE is built when this holder is first initialized, which happens on create()'s first
   * call.
   */
  private static final class InstanceHolder {
    static final FitCenterImageProcessingFactory_Factory INSTANCE = new FitCenterImageProcessingFactory_Factory();
  }
}
