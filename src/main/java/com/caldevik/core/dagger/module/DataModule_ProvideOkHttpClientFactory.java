/*
 * Supplies an OkHttpClient, the type the service factories in this package take through their
 * providers, by passing the Application from appProvider to DataModule.provideOkHttpClient. The
 * Application is fetched on each get(); the static proxy takes it as an argument and skips the
 * null check.
 */
package com.caldevik.core.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final DataModule module;

    private final Provider<Application> appProvider;

    public DataModule_ProvideOkHttpClientFactory(DataModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public OkHttpClient get() {
        // A null client fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(appProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(DataModule module, Provider<Application> appProvider) {
        return new DataModule_ProvideOkHttpClientFactory(module, appProvider);
    }

    /** Proxies {@link DataModule#provideOkHttpClient(Application)}. */
    public static OkHttpClient proxyProvideOkHttpClient(DataModule instance, Application app) {
        return instance.provideOkHttpClient(app);
    }
}
