/*
 * Supplies a MatchPreferenceService to the dependency graph by handing an OkHttpClient, fetched
 * from its provider on each request, to DataModule.provideMatchPreferenceService. get() is the
 * injection path. create() builds a factory bound to a module and a provider. The static proxy
 * calls the module method directly with a client the caller already holds, skipping both the
 * provider and the null check.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.preferences.MatchPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideMatchPreferenceServiceFactory implements Factory<MatchPreferenceService> {
    private final DataModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvideMatchPreferenceServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public MatchPreferenceService get() {
        // A null from the module method makes checkNotNull throw a NullPointerException carrying
        // this message instead of injecting null.
        return Preconditions.checkNotNull(
                module.provideMatchPreferenceService(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchPreferenceService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvideMatchPreferenceServiceFactory(module, okHttpClientProvider);
    }

    /** Proxies {@link DataModule#provideMatchPreferenceService(OkHttpClient)}. */
    public static MatchPreferenceService proxyProvideMatchPreferenceService(DataModule instance, OkHttpClient okHttpClient) {
        return instance.provideMatchPreferenceService(okHttpClient);
    }
}
