/*
 * Supplies a new CenterCropAndCircleCropImageProcessingRequestFactory on every get(), with no
 * dependencies to resolve, from one factory object shared by all create() callers.
 */
package de.bravivan.imageloading.domain.processing.factory;

import dagger.internal.Factory;

public final class CenterCropAndCircleCropImageProcessingRequestFactory_Factory implements Factory<CenterCropAndCircleCropImageProcessingRequestFactory> {
  @Override
  public CenterCropAndCircleCropImageProcessingRequestFactory get() {
    // Delegates to newInstance so direct construction and provider-based construction follow the
    // same path.
    return newInstance();
  }

  public static CenterCropAndCircleCropImageProcessingRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CenterCropAndCircleCropImageProcessingRequestFactory newInstance() {
    return new CenterCropAndCircleCropImageProcessingRequestFactory();
  }

  private static final class InstanceHolder {
    static final CenterCropAndCircleCropImageProcessingRequestFactory_Factory INSTANCE = new CenterCropAndCircleCropImageProcessingRequestFactory_Factory();
  }
}
