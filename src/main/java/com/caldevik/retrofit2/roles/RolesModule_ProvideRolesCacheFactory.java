/*
 * Dagger factory that asks RolesModule for the roles cache, using the directory supplied by its
 * provider.
 */
package com.caldevik.retrofit2.roles;

import com.caldevik.auth.service.RolesCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class RolesModule_ProvideRolesCacheFactory implements Factory<RolesCacheProvider> {
  private final RolesModule module;
  private final Provider<File> cacheDirProvider;

  public RolesModule_ProvideRolesCacheFactory(RolesModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public RolesCacheProvider get() {
    // The directory provider is read on every get, and a null result from the module throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideRolesCache(cacheDirProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RolesCacheProvider> create(RolesModule module,
      Provider<File> cacheDirProvider) {
    return new RolesModule_ProvideRolesCacheFactory(module, cacheDirProvider);
  }

  public static RolesCacheProvider proxyProvideRolesCache(RolesModule instance, File cacheDir) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideRolesCache(cacheDir);
  }
}
