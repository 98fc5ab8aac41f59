/*
 * Supplies a PersistentDataRestService by handing an OkHttpClient to
 * DataModule.providePersistentDataRestService. The client is read from okHttpClientProvider on
 * each get(), after which the module's result must be non-null. create() binds a module to the
 * provider, and the static proxy forwards a caller-supplied client with no null check.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.PersistentDataRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidePersistentDataRestServiceFactory implements Factory<PersistentDataRestService> {
    private final DataModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvidePersistentDataRestServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public PersistentDataRestService get() {
        // The Preconditions check turns a null service into a NullPointerException with this
        // message, so consumers of get() never receive null.
        return Preconditions.checkNotNull(
                module.providePersistentDataRestService(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersistentDataRestService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvidePersistentDataRestServiceFactory(module, okHttpClientProvider);
    }

    /** Proxies {@link DataModule#providePersistentDataRestService(OkHttpClient)}. */
    public static PersistentDataRestService proxyProvidePersistentDataRestService(DataModule instance, OkHttpClient okHttpClient) {
        return instance.providePersistentDataRestService(okHttpClient);
    }
}
