/*
 * Constructs a fresh CenterCropImageProcessingRequestFactory on each get(); create() returns one
 * shared, stateless factory.
 */
package de.bravivan.imageloading.domain.processing.factory;

import dagger.internal.Factory;

public final class CenterCropImageProcessingRequestFactory_Factory implements Factory<CenterCropImageProcessingRequestFactory> {
  @Override
  public CenterCropImageProcessingRequestFactory get() {
    return newInstance();
  }

  /**
   * Sharing works because the factory keeps no fields, so every call can yield the same INSTANCE
   * without interference.
   */
  public static CenterCropImageProcessingRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CenterCropImageProcessingRequestFactory newInstance() {
    return new CenterCropImageProcessingRequestFactory();
  }

  private static final class InstanceHolder {
    static final CenterCropImageProcessingRequestFactory_Factory INSTANCE = new CenterCropImageProcessingRequestFactory_Factory();
  }
}
