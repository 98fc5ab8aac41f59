/*
 * Dagger factory for the remote What If data source: each get() first resolves a cache provider,
 * then hands it to WhatIfModule.provideTasksRemoteDataSource, whose result is returned.
 */
package com.caldevik.home.whatif;

import com.caldevik.home.whatif.data.source.WhatIfCacheProvider;
import com.caldevik.home.whatif.data.source.WhatIfDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhatIfModule_ProvideTasksRemoteDataSourceFactory
    implements Factory<WhatIfDataSource> {
  private final WhatIfModule module;

  private final Provider<WhatIfCacheProvider> cacheProvider;

  public WhatIfModule_ProvideTasksRemoteDataSourceFactory(
      WhatIfModule module, Provider<WhatIfCacheProvider> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WhatIfDataSource get() {
    // cacheProvider.get() runs before the module method, so a failure building the cache surfaces
    // here before any REST adapter is made; a null data source throws instead of being returned.
    return Preconditions.checkNotNull(
        module.provideTasksRemoteDataSource(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WhatIfDataSource> create(
      WhatIfModule module, Provider<WhatIfCacheProvider> cacheProvider) {
    return new WhatIfModule_ProvideTasksRemoteDataSourceFactory(module, cacheProvider);
  }

  /** Proxies {@link WhatIfModule#provideTasksRemoteDataSource(WhatIfCacheProvider)}. */
  public static WhatIfDataSource proxyProvideTasksRemoteDataSource(
      WhatIfModule instance, WhatIfCacheProvider cacheProvider) {
    // Calls the module directly with an already built cache provider and does no null check.
    return instance.provideTasksRemoteDataSource(cacheProvider);
  }
}
