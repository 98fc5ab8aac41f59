package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.editprofile.EditProfileDataRestService;
import com.caldevik.retrofit2.editprofile.EditProfileCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for EditProfileDataRestService. It needs both an OkHttpClient and its cache provider, and both are resolved on
 * every get().
 */
public final class DataModule_ProvideEditProfileDataRestServiceFactory implements Factory<EditProfileDataRestService> {
    private final DataModule module;

    /**
     * Both providers are read inside get(), not at construction, so each call asks them afresh.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<EditProfileCacheProvider> cacheProvider;

    public DataModule_ProvideEditProfileDataRestServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<EditProfileCacheProvider> cacheProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public EditProfileDataRestService get() {
        // The client is resolved before the cache provider, since Java evaluates arguments left to
        // right. A null service throws a NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideEditProfileDataRestService(okHttpClientProvider.get(), cacheProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditProfileDataRestService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<EditProfileCacheProvider> cacheProvider) {
        return new DataModule_ProvideEditProfileDataRestServiceFactory(module, okHttpClientProvider, cacheProvider);
    }

    /** Proxies {@link DataModule#provideEditProfileDataRestService(OkHttpClient, EditProfileCacheProvider)}. */
    public static EditProfileDataRestService proxyProvideEditProfileDataRestService(DataModule instance, OkHttpClient okHttpClient, EditProfileCacheProvider cacheProvider) {
        // This path has no null check.
        return instance.provideEditProfileDataRestService(okHttpClient, cacheProvider);
    }
}
