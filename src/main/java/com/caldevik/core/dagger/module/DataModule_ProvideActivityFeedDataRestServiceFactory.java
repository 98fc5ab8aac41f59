package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.activityfeed.ActivityFeedDataRestService;
import com.caldevik.retrofit2.activityfeed.ActivityFeedCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for ActivityFeedDataRestService. It needs both an OkHttpClient and its cache provider, and both are resolved on
 * every get().
 */
public final class DataModule_ProvideActivityFeedDataRestServiceFactory implements Factory<ActivityFeedDataRestService> {
    private final DataModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * A Provider of the cache provider, not the cache provider itself.
     */
    private final Provider<ActivityFeedCacheProvider> cacheProvider;

    public DataModule_ProvideActivityFeedDataRestServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ActivityFeedCacheProvider> cacheProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ActivityFeedDataRestService get() {
        // A null from the module throws NullPointerException with this message rather than being
        // returned.
        return Preconditions.checkNotNull(
                module.provideActivityFeedDataRestService(okHttpClientProvider.get(), cacheProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same dependencies as the constructor and returns the result typed as a Factory.
     */
    public static Factory<ActivityFeedDataRestService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ActivityFeedCacheProvider> cacheProvider) {
        return new DataModule_ProvideActivityFeedDataRestServiceFactory(module, okHttpClientProvider, cacheProvider);
    }

    /** Proxies {@link DataModule#provideActivityFeedDataRestService(OkHttpClient, ActivityFeedCacheProvider)}. */
    public static ActivityFeedDataRestService proxyProvideActivityFeedDataRestService(DataModule instance, OkHttpClient okHttpClient, ActivityFeedCacheProvider cacheProvider) {
        // For callers that already hold the instances; skips the null check of get().
        return instance.provideActivityFeedDataRestService(okHttpClient, cacheProvider);
    }
}
