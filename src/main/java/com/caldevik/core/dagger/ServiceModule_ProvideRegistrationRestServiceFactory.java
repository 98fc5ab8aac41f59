package com.caldevik.core.dagger;

import com.caldevik.config.provider.ConfigServicePersistentCacheProvider;
import com.caldevik.retrofit2.registration.RegistrationRestService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the registration REST service from the HTTP client and the config cache provider. It asks
 * both providers again on every get().
 */
public final class ServiceModule_ProvideRegistrationRestServiceFactory implements Factory<RegistrationRestService> {
    private final ServiceModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<ConfigServicePersistentCacheProvider> configServicePersistentCacheProviderProvider;

    public ServiceModule_ProvideRegistrationRestServiceFactory(ServiceModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ConfigServicePersistentCacheProvider> configServicePersistentCacheProviderProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.configServicePersistentCacheProviderProvider = configServicePersistentCacheProviderProvider;
    }

    @Override
    public RegistrationRestService get() {
        // Both providers are resolved before the module runs. A null result throws
        // NullPointerException with the message below instead of reaching the caller.
        return Preconditions.checkNotNull(module.provideRegistrationRestService(okHttpClientProvider.get(), configServicePersistentCacheProviderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same three dependencies as the constructor.
     */
    public static Factory<RegistrationRestService> create(ServiceModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ConfigServicePersistentCacheProvider> configServicePersistentCacheProviderProvider) {
        return new ServiceModule_ProvideRegistrationRestServiceFactory(module, okHttpClientProvider, configServicePersistentCacheProviderProvider);
    }

    /**
     * Proxies {@link ServiceModule#provideRegistrationRestService}.
     */
    public static RegistrationRestService proxyProvideRegistrationRestService(ServiceModule instance, OkHttpClient okHttpClient, ConfigServicePersistentCacheProvider configServicePersistentCacheProvider) {
        // Skips the null check that get() applies.
        return instance.provideRegistrationRestService(okHttpClient, configServicePersistentCacheProvider);
    }
}
