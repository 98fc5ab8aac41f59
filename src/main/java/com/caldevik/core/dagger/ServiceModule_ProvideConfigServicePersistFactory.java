/*
 * Supplies ConfigRestService by passing the OkHttpClient from okHttpClientProvider to
 * ServiceModule.provideConfigServicePersist. get() resolves the client on each call and throws
 * NullPointerException if the module returns null. The component uses create to wire the binding,
 * while the static proxy calls the module with a caller-supplied client and no null check.
 */
package com.caldevik.core.dagger;

import com.caldevik.config.service.ConfigRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideConfigServicePersistFactory implements Factory<ConfigRestService> {
    private final ServiceModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ServiceModule_ProvideConfigServicePersistFactory(ServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ConfigRestService get() {
        // In the component, the client provider passed here is the DoubleCheck-wrapped one, so
        // this receives the shared OkHttpClient.
        return Preconditions.checkNotNull(module.provideConfigServicePersist(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfigRestService> create(ServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new ServiceModule_ProvideConfigServicePersistFactory(module, okHttpClientProvider);
    }

    /**
     * Proxies {@link ServiceModule#provideConfigServicePersist(OkHttpClient)}.
     */
    public static ConfigRestService proxyProvideConfigServicePersist(ServiceModule instance, OkHttpClient okHttpClient) {
        return instance.provideConfigServicePersist(okHttpClient);
    }
}
