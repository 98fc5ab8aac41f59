/*
 * Produces the RxCache-backed providers interface. Each get() first resolves the cache directory
 * from its provider, then builds the cache through the module and rejects null. The proxy accepts
 * a directory directly and skips the null check.
 */
package com.caldevik.core.dagger;

import com.caldevik.retrofit2.PersistentCacheProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CoreModule_ProvideRxCacheFactory implements Factory<PersistentCacheProviders> {
  private final CoreModule module;

  private final Provider<File> cacheDirProvider;

  public CoreModule_ProvideRxCacheFactory(CoreModule module, Provider<File> cacheDirProvider) {  
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public PersistentCacheProviders get() {  
    // The cache directory is asked for before the module call, so provideCacheDir runs again each
    // time unless its own provider caches the File.
    return Preconditions.checkNotNull(
        module.provideRxCache(cacheDirProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersistentCacheProviders> create(CoreModule module, Provider<File> cacheDirProvider) {  
    return new CoreModule_ProvideRxCacheFactory(module, cacheDirProvider);
  }

  public static PersistentCacheProviders proxyProvideRxCache(CoreModule instance, File cacheDir) {
    return instance.provideRxCache(cacheDir);
  }
}
