/*
 * Yields a new CenterCropRoundedCornersImageProcessingRequestFactoryProvider for each get() call,
 * built with a no-argument constructor, while the factory around it is a single shared instance.
 */
package de.bravivan.imageloading.domain.processing.factory;

import dagger.internal.Factory;

public final class CenterCropRoundedCornersImageProcessingRequestFactoryProvider_Factory implements Factory<CenterCropRoundedCornersImageProcessingRequestFactoryProvider> {
  @Override
  public CenterCropRoundedCornersImageProcessingRequestFactoryProvider get() {
    return newInstance();
  }

  public static CenterCropRoundedCornersImageProcessingRequestFactoryProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static builder used by get() and open to callers that construct the object without a factory.
   */
  public static CenterCropRoundedCornersImageProcessingRequestFactoryProvider newInstance() {
    return new CenterCropRoundedCornersImageProcessingRequestFactoryProvider();
  }

  private static final class InstanceHolder {
    static final CenterCropRoundedCornersImageProcessingRequestFactoryProvider_Factory INSTANCE = new CenterCropRoundedCornersImageProcessingRequestFactoryProvider_Factory();
  }
}
