/*
 * Dagger factory that supplies the What If cache provider by asking its provider for the cache
 * directory and passing that directory to WhatIfModule.provideRxCacheWhatIf.
 */
package com.caldevik.home.whatif;

import com.caldevik.home.whatif.data.source.WhatIfCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class WhatIfModule_ProvideRxCacheWhatIfFactory
    implements Factory<WhatIfCacheProvider> {
  private final WhatIfModule module;

  private final Provider<File> cacheDirProvider;

  public WhatIfModule_ProvideRxCacheWhatIfFactory(
      WhatIfModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public WhatIfCacheProvider get() {
    // get() keeps no instance of its own, so each call builds a new cache provider; a null result
    // is turned into an exception with the message below.
    return Preconditions.checkNotNull(
        module.provideRxCacheWhatIf(cacheDirProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WhatIfCacheProvider> create(
      WhatIfModule module, Provider<File> cacheDirProvider) {
    return new WhatIfModule_ProvideRxCacheWhatIfFactory(module, cacheDirProvider);
  }

  /** Proxies {@link WhatIfModule#provideRxCacheWhatIf(File)}. */
  public static WhatIfCacheProvider proxyProvideRxCacheWhatIf(
      WhatIfModule instance, File cacheDir) {
    // Unlike get(), this path calls the module directly and skips the null check.
    return instance.provideRxCacheWhatIf(cacheDir);
  }
}
