/*
 * Supplies an EditProfileCacheProvider from DataModule.provideRxCacheEditProfile, fed with a File
 * from cacheDirProvider. It follows the same pattern as the other cache factories here: the
 * provider is asked on each get(), create() builds an instance for wiring, and the static proxy
 * calls the module with a File the caller passes.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.editprofile.EditProfileCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideRxCacheEditProfileFactory implements Factory<EditProfileCacheProvider> {
    private final DataModule module;

    private final Provider<File> cacheDirProvider;

    public DataModule_ProvideRxCacheEditProfileFactory(DataModule module, Provider<File> cacheDirProvider) {
        this.module = module;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public EditProfileCacheProvider get() {
        // Only get() checks for null; a null module result here throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideRxCacheEditProfile(cacheDirProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditProfileCacheProvider> create(DataModule module, Provider<File> cacheDirProvider) {
        return new DataModule_ProvideRxCacheEditProfileFactory(module, cacheDirProvider);
    }

    /** Proxies {@link DataModule#provideRxCacheEditProfile(File)}. */
    public static EditProfileCacheProvider proxyProvideRxCacheEditProfile(DataModule instance, File cacheDir) {
        return instance.provideRxCacheEditProfile(cacheDir);
    }
}
