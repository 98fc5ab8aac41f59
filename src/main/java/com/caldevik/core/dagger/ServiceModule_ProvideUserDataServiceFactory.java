package com.caldevik.core.dagger;

import com.caldevik.retrofit2.userdata.UserDataService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the user data service over the injected client, resolving the client on every get().
 */
public final class ServiceModule_ProvideUserDataServiceFactory implements Factory<UserDataService> {
    private final ServiceModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ServiceModule_ProvideUserDataServiceFactory(ServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public UserDataService get() {
        // A null service throws NullPointerException with this message rather than being returned.
        return Preconditions.checkNotNull(module.provideUserDataService(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserDataService> create(ServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new ServiceModule_ProvideUserDataServiceFactory(module, okHttpClientProvider);
    }

    /**
     * Proxies {@link ServiceModule#provideUserDataService}.
     */
    public static UserDataService proxyProvideUserDataService(ServiceModule instance, OkHttpClient okHttpClient) {
        // Calls the module directly, with no null check.
        return instance.provideUserDataService(okHttpClient);
    }
}
