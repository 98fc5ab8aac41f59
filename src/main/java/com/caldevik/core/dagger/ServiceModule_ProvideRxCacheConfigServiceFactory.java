package com.caldevik.core.dagger;

import com.caldevik.config.provider.ConfigServicePersistentCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needs only the module. Each get() asks it for a provider and keeps nothing here.
 */
public final class ServiceModule_ProvideRxCacheConfigServiceFactory implements Factory<ConfigServicePersistentCacheProvider> {
    private final ServiceModule module;


    public ServiceModule_ProvideRxCacheConfigServiceFactory(ServiceModule module) {
        this.module = module;

    }

    @Override
    public ConfigServicePersistentCacheProvider get() {
        // A null provider throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideRxCacheConfigService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfigServicePersistentCacheProvider> create(ServiceModule module) {
        return new ServiceModule_ProvideRxCacheConfigServiceFactory(module);
    }

    /**
     * Proxies {@link ServiceModule#provideRxCacheConfigService}.
     */
    public static ConfigServicePersistentCacheProvider proxyProvideRxCacheConfigService(ServiceModule instance) {
        // The same call as get(), but with no null check.
        return instance.provideRxCacheConfigService();
    }
}
