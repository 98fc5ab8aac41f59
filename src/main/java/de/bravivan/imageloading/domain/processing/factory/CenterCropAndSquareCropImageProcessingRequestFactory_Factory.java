/*
 * Provides CenterCropAndSquareCropImageProcessingRequestFactory objects, constructing a new one on
 * each get() through a factory that create() shares as a single instance.
 */
package de.bravivan.imageloading.domain.processing.factory;

import dagger.internal.Factory;

public final class CenterCropAndSquareCropImageProcessingRequestFactory_Factory implements Factory<CenterCropAndSquareCropImageProcessingRequestFactory> {
  @Override
  public CenterCropAndSquareCropImageProcessingRequestFactory get() {
    return newInstance();
  }

  public static CenterCropAndSquareCropImageProcessingRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CenterCropAndSquareCropImageProcessingRequestFactory newInstance() {
    return new CenterCropAndSquareCropImageProcessingRequestFactory();
  }

  /**
   * The nested holder defers building INSTANCE until create() first uses it, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    static final CenterCropAndSquareCropImageProcessingRequestFactory_Factory INSTANCE = new CenterCropAndSquareCropImageProcessingRequestFactory_Factory();
  }
}
