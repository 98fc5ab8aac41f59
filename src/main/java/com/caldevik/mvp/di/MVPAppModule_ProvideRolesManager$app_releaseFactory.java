/*
 * Creates a RolesManager by taking an OkHttpClient, a RolesCacheProvider and SessionPreferences
 * from their providers and passing them to the module's provider method. Nothing is kept between
 * calls, so every get asks each provider again and calls the module again.
 */
package com.caldevik.mvp.di;

import com.caldevik.auth.service.RolesCacheProvider;
import com.caldevik.core.SessionPreferences;
import com.caldevik.retrofit2.roles.RolesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MVPAppModule_ProvideRolesManager$app_releaseFactory implements Factory<RolesManager> {
  private final MVPAppModule module;
  
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  private final Provider<RolesCacheProvider> cacheProvider;
  
  private final Provider<SessionPreferences> sessionPreferencesProvider;
  
  public MVPAppModule_ProvideRolesManager$app_releaseFactory(MVPAppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RolesCacheProvider> cacheProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheProvider = cacheProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }
  
  @Override
  public RolesManager get() {
    // Arguments are fetched in parameter order, HTTP client, then cache, then session preferences;
    // whether each provider hands back a shared or fresh object depends on its own scoping. A null
    // result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.provideRolesManager$app_release(okHttpClientProvider.get(), cacheProvider.get(), sessionPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<RolesManager> create(MVPAppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RolesCacheProvider> cacheProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new MVPAppModule_ProvideRolesManager$app_releaseFactory(module, okHttpClientProvider, cacheProvider, sessionPreferencesProvider);
  }
}
