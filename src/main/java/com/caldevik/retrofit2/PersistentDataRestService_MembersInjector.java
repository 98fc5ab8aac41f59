/*
 * Dagger members injector that sets the cacheProviders field of a PersistentDataRestService from a
 * provider.
 */
package com.caldevik.retrofit2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersistentDataRestService_MembersInjector implements MembersInjector<PersistentDataRestService> {
  private final Provider<PersistentCacheProviders> cacheProvidersProvider;

  public PersistentDataRestService_MembersInjector(
      Provider<PersistentCacheProviders> cacheProvidersProvider) {
    this.cacheProvidersProvider = cacheProvidersProvider;
  }

  public static MembersInjector<PersistentDataRestService> create(
      Provider<PersistentCacheProviders> cacheProvidersProvider) {
    return new PersistentDataRestService_MembersInjector(cacheProvidersProvider);
  }

  @Override
  public void injectMembers(PersistentDataRestService instance) {
    // The provider is asked again on each injection, so whether instances share one cache provider
    // depends on how that binding is scoped.
    injectCacheProviders(instance, cacheProvidersProvider.get());
  }

  public static void injectCacheProviders(
      PersistentDataRestService instance, PersistentCacheProviders cacheProviders) {
    // The field is written directly, so it must stay non-private and in this package.
    instance.cacheProviders = cacheProviders;
  }
}
