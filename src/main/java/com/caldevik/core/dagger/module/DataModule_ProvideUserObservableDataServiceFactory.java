/*
 * Supplies a UserObservableDataService by passing an OkHttpClient from okHttpClientProvider to
 * DataModule.provideUserObservableDataService. The client is requested on every get() rather than
 * held, so the factory stores only the module and the provider. create() builds it for wiring, and
 * the static proxy takes the client directly and returns the module's result unchecked.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.userdata.UserObservableDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideUserObservableDataServiceFactory implements Factory<UserObservableDataService> {
    private final DataModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvideUserObservableDataServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public UserObservableDataService get() {
        // A null service makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUserObservableDataService(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserObservableDataService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvideUserObservableDataServiceFactory(module, okHttpClientProvider);
    }

    /** Proxies {@link DataModule#provideUserObservableDataService(OkHttpClient)}. */
    public static UserObservableDataService proxyProvideUserObservableDataService(DataModule instance, OkHttpClient okHttpClient) {
        return instance.provideUserObservableDataService(okHttpClient);
    }
}
