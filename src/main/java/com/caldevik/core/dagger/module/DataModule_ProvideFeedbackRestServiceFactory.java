package com.caldevik.core.dagger.module;

import com.caldevik.feedback.network.FeedbackRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for FeedbackRestService, built over the OkHttpClient resolved on every get().
 */
public final class DataModule_ProvideFeedbackRestServiceFactory implements Factory<FeedbackRestService> {
    private final DataModule module;

    /**
     * Read on each get(), so the client binding's scope decides whether the built services share
     * one client.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvideFeedbackRestServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public FeedbackRestService get() {
        // Every call builds a new service through the module. A null result throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideFeedbackRestService(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackRestService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvideFeedbackRestServiceFactory(module, okHttpClientProvider);
    }

    /** Proxies {@link DataModule#provideFeedbackRestService(OkHttpClient)}. */
    public static FeedbackRestService proxyProvideFeedbackRestService(DataModule instance, OkHttpClient okHttpClient) {
        // Skips the null check that get() applies.
        return instance.provideFeedbackRestService(okHttpClient);
    }
}
