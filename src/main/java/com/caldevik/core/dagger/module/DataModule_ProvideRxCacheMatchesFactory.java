/*
 * Supplies a MatchesCacheProvider, the type DataModule_ProvideMatchesRestServiceFactory takes
 * alongside the client, by passing a File from cacheDirProvider to
 * DataModule.provideRxCacheMatches. Each get() asks the provider for the File again; the static
 * proxy takes the File as a parameter.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.match.MatchesCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideRxCacheMatchesFactory implements Factory<MatchesCacheProvider> {
    private final DataModule module;

    private final Provider<File> cacheDirProvider;

    public DataModule_ProvideRxCacheMatchesFactory(DataModule module, Provider<File> cacheDirProvider) {
        this.module = module;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public MatchesCacheProvider get() {
        // A null result is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideRxCacheMatches(cacheDirProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchesCacheProvider> create(DataModule module, Provider<File> cacheDirProvider) {
        return new DataModule_ProvideRxCacheMatchesFactory(module, cacheDirProvider);
    }

    /** Proxies {@link DataModule#provideRxCacheMatches(File)}. */
    public static MatchesCacheProvider proxyProvideRxCacheMatches(DataModule instance, File cacheDir) {
        return instance.provideRxCacheMatches(cacheDir);
    }
}
