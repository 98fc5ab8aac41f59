/*
 * Creates WhatIfRemoteDataSource instances from two providers, the REST API and the RxCache
 * wrapper. Each get() queries both providers anew and constructs a new data source. Whether the
 * API or the cache is shared therefore depends on how those providers are scoped. create() is a
 * static shortcut to the constructor.
 */
package com.caldevik.home.whatif.data.source.remote;

import com.caldevik.home.whatif.data.source.WhatIfCacheProvider;
import com.caldevik.home.whatif.network.WhatIfRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatIfRemoteDataSource_Factory implements Factory<WhatIfRemoteDataSource> {
  private final Provider<WhatIfRestApi> whatIfRestApiProvider;

  private final Provider<WhatIfCacheProvider> cacheProvider;

  public WhatIfRemoteDataSource_Factory(
      Provider<WhatIfRestApi> whatIfRestApiProvider, Provider<WhatIfCacheProvider> cacheProvider) {
    this.whatIfRestApiProvider = whatIfRestApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WhatIfRemoteDataSource get() {
    return new WhatIfRemoteDataSource(whatIfRestApiProvider.get(), cacheProvider.get());
  }

  public static Factory<WhatIfRemoteDataSource> create(
      Provider<WhatIfRestApi> whatIfRestApiProvider, Provider<WhatIfCacheProvider> cacheProvider) {
    return new WhatIfRemoteDataSource_Factory(whatIfRestApiProvider, cacheProvider);
  }
}
