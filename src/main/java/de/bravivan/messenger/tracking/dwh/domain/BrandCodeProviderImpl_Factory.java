/*
 * Creates BrandCodeProviderImpl for Dagger by fetching a ResourceReader from the stored provider
 * in get() and passing it to the constructor through newInstance.
 */
package de.bravivan.messenger.tracking.dwh.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.android.util.ResourceReader;

public final class BrandCodeProviderImpl_Factory implements Factory<BrandCodeProviderImpl> {
  private final Provider<ResourceReader> configResourcesWrapperProvider;

  public BrandCodeProviderImpl_Factory(Provider<ResourceReader> configResourcesWrapperProvider) {
    this.configResourcesWrapperProvider = configResourcesWrapperProvider;
  }

  /**
   * Only stores the provider; no ResourceReader is requested until get() is called, and a new
   * lookup happens on every such call.
   */
  public static BrandCodeProviderImpl_Factory create(
      Provider<ResourceReader> configResourcesWrapperProvider) {
    return new BrandCodeProviderImpl_Factory(configResourcesWrapperProvider);
  }

  public static BrandCodeProviderImpl newInstance(ResourceReader configResourcesWrapper) {
    return new BrandCodeProviderImpl(configResourcesWrapper);
  }

  @Override
  public BrandCodeProviderImpl get() {
    return newInstance(configResourcesWrapperProvider.get());
  }
}
