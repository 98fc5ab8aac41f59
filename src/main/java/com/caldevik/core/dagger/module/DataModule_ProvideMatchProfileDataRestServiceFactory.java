/*
 * Supplies a MatchProfileDataRestService by passing an OkHttpClient and a
 * MatchProfileCacheProvider to DataModule.provideMatchProfileDataRestService. Both dependencies
 * are pulled from their providers inside get(), so each injection asks them again rather than
 * reusing values taken at construction. create() wires the module and the providers together,
 * while the static proxy takes ready instances instead.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.matchprofile.MatchProfileCacheProvider;
import com.caldevik.retrofit2.matchprofile.MatchProfileDataRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideMatchProfileDataRestServiceFactory implements Factory<MatchProfileDataRestService> {
    private final DataModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<MatchProfileCacheProvider> cacheProvider;

    public DataModule_ProvideMatchProfileDataRestServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<MatchProfileCacheProvider> cacheProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public MatchProfileDataRestService get() {
        // Arguments are fetched client first, then cache, in Java's left-to-right order; a null
        // result fails here with a NullPointerException instead of reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideMatchProfileDataRestService(okHttpClientProvider.get(), cacheProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchProfileDataRestService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<MatchProfileCacheProvider> cacheProvider) {
        return new DataModule_ProvideMatchProfileDataRestServiceFactory(module, okHttpClientProvider, cacheProvider);
    }

    /** Proxies {@link DataModule#provideMatchProfileDataRestService(OkHttpClient, MatchProfileCacheProvider)}. */
    public static MatchProfileDataRestService proxyProvideMatchProfileDataRestService(DataModule instance, OkHttpClient okHttpClient, MatchProfileCacheProvider cacheProvider) {
        // Unlike get(), no null check is applied, so a null from the module method passes straight
        // back to the caller.
        return instance.provideMatchProfileDataRestService(okHttpClient, cacheProvider);
    }
}
