/*
 * Produces the RolesCacheProvider by reading a File from the cache-directory provider and passing
 * it to the module's provider method each time get is called.
 */
package com.caldevik.mvp.di;

import com.caldevik.auth.service.RolesCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class MVPAppModule_ProvideRxCacheMatches$app_releaseFactory implements Factory<RolesCacheProvider> {
  private final MVPAppModule module;
  
  private final Provider<File> cacheDirProvider;
  
  public MVPAppModule_ProvideRxCacheMatches$app_releaseFactory(MVPAppModule module,
      Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }
  
  @Override
  public RolesCacheProvider get() {
    // The directory is requested on every get rather than at construction, so the File is resolved
    // only when a cache provider is needed; a null from the module ends in NullPointerException.
    return Preconditions.checkNotNull(module.provideRxCacheMatches$app_release(cacheDirProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<RolesCacheProvider> create(MVPAppModule module,
      Provider<File> cacheDirProvider) {
    return new MVPAppModule_ProvideRxCacheMatches$app_releaseFactory(module, cacheDirProvider);
  }
}
