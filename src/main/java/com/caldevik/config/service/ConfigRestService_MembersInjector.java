/*
 * Sets the persistent cache provider field of ConfigRestService from a javax.inject Provider.
 * ConfigRestService calls this through the core component's inject(this) in its constructor.
 * Because the injector assigns the field directly, the field must stay non-private and visible to
 * this package.
 */
package com.caldevik.config.service;

import com.caldevik.config.provider.ConfigServicePersistentCacheProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigRestService_MembersInjector implements MembersInjector<ConfigRestService> {
  private final Provider<ConfigServicePersistentCacheProvider> configServicePersistentCacheProvider;

  public ConfigRestService_MembersInjector(
      Provider<ConfigServicePersistentCacheProvider> configServicePersistentCacheProvider) {
    this.configServicePersistentCacheProvider = configServicePersistentCacheProvider;
  }

  public static MembersInjector<ConfigRestService> create(
      Provider<ConfigServicePersistentCacheProvider> configServicePersistentCacheProvider) {
    return new ConfigRestService_MembersInjector(configServicePersistentCacheProvider);
  }

  @Override
  public void injectMembers(ConfigRestService instance) {
    // Each injectMembers call asks the Provider for an instance. Whether that instance is shared
    // depends on how the Provider is bound.
    injectConfigServicePersistentCacheProvider(
        instance, configServicePersistentCacheProvider.get());
  }

  public static void injectConfigServicePersistentCacheProvider(
      ConfigRestService instance,
      ConfigServicePersistentCacheProvider configServicePersistentCacheProvider) {
    instance.configServicePersistentCacheProvider = configServicePersistentCacheProvider;
  }
}
