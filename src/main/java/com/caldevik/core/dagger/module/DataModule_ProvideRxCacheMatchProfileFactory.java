/*
 * Supplies a MatchProfileCacheProvider, the cache type that
 * DataModule_ProvideMatchProfileDataRestServiceFactory takes as its second input, by calling
 * DataModule.provideRxCacheMatchProfile with a File from cacheDirProvider. The File is fetched
 * anew on every get(); the static proxy bypasses both the provider and the null check.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.matchprofile.MatchProfileCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideRxCacheMatchProfileFactory implements Factory<MatchProfileCacheProvider> {
    private final DataModule module;

    private final Provider<File> cacheDirProvider;

    public DataModule_ProvideRxCacheMatchProfileFactory(DataModule module, Provider<File> cacheDirProvider) {
        this.module = module;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public MatchProfileCacheProvider get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null on to whoever requested it.
        return Preconditions.checkNotNull(
                module.provideRxCacheMatchProfile(cacheDirProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchProfileCacheProvider> create(DataModule module, Provider<File> cacheDirProvider) {
        return new DataModule_ProvideRxCacheMatchProfileFactory(module, cacheDirProvider);
    }

    /** Proxies {@link DataModule#provideRxCacheMatchProfile(File)}. */
    public static MatchProfileCacheProvider proxyProvideRxCacheMatchProfile(DataModule instance, File cacheDir) {
        return instance.provideRxCacheMatchProfile(cacheDir);
    }
}
