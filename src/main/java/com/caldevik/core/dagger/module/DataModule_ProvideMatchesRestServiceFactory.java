/*
 * Supplies a MatchesRestService built by DataModule.provideMatchesRestService from an OkHttpClient
 * and a MatchesCacheProvider. The two providers are stored at construction and queried on every
 * get(), so any reuse of the client or cache is decided by those providers, not here. create() is
 * the wiring entry point; the static proxy serves callers that already hold both arguments.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.match.MatchesCacheProvider;
import com.caldevik.retrofit2.match.MatchesRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideMatchesRestServiceFactory implements Factory<MatchesRestService> {
    private final DataModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<MatchesCacheProvider> matchesCacheProvider;

    public DataModule_ProvideMatchesRestServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<MatchesCacheProvider> matchesCacheProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.matchesCacheProvider = matchesCacheProvider;
    }

    @Override
    public MatchesRestService get() {
        // Client then cache are resolved before the module runs; if the module returns null,
        // checkNotNull throws with this message rather than injecting null.
        return Preconditions.checkNotNull(
                module.provideMatchesRestService(okHttpClientProvider.get(), matchesCacheProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchesRestService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<MatchesCacheProvider> matchesCacheProvider) {
        return new DataModule_ProvideMatchesRestServiceFactory(module, okHttpClientProvider, matchesCacheProvider);
    }

    /** Proxies {@link DataModule#provideMatchesRestService(OkHttpClient, MatchesCacheProvider)}. */
    public static MatchesRestService proxyProvideMatchesRestService(DataModule instance, OkHttpClient okHttpClient, MatchesCacheProvider matchesCacheProvider) {
        return instance.provideMatchesRestService(okHttpClient, matchesCacheProvider);
    }
}
