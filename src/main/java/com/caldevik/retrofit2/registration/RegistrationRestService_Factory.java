/*
 * Dagger factory that builds a RegistrationRestService from providers of its API and its cache
 * provider.
 */
package com.caldevik.retrofit2.registration;

import com.caldevik.config.provider.ConfigServicePersistentCacheProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRestService_Factory implements Factory<RegistrationRestService> {
  private final Provider<RegistrationApi> observableRestApiProvider;
  private final Provider<ConfigServicePersistentCacheProvider> cacheProvider;

  public RegistrationRestService_Factory(Provider<RegistrationApi> observableRestApiProvider,
      Provider<ConfigServicePersistentCacheProvider> cacheProvider) {
    this.observableRestApiProvider = observableRestApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RegistrationRestService get() {
    // The factory itself keeps no instance: each call pulls fresh values from both providers and
    // constructs a new service.
    return new RegistrationRestService(observableRestApiProvider.get(), cacheProvider.get());
  }

  public static Factory<RegistrationRestService> create(
      Provider<RegistrationApi> observableRestApiProvider,
      Provider<ConfigServicePersistentCacheProvider> cacheProvider) {
    // Equivalent to calling the constructor with the same providers.
    return new RegistrationRestService_Factory(observableRestApiProvider, cacheProvider);
  }
}
