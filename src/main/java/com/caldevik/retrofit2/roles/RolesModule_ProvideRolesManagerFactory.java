/*
 * Dagger factory that produces a RolesManager by resolving the OkHttp client, roles cache and
 * session preferences providers and passing them to RolesModule.
 */
package com.caldevik.retrofit2.roles;

import com.caldevik.auth.service.RolesCacheProvider;
import com.caldevik.core.SessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RolesModule_ProvideRolesManagerFactory implements Factory<RolesManager> {
  private final RolesModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<RolesCacheProvider> cacheProvider;
  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public RolesModule_ProvideRolesManagerFactory(RolesModule module,
      Provider<OkHttpClient> clientProvider, Provider<RolesCacheProvider> cacheProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public RolesManager get() {
    // The three providers are read in argument order on every get, so each call yields a new
    // manager; a null result from the module raises NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideRolesManager(
            clientProvider.get(), cacheProvider.get(), sessionPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RolesManager> create(
      RolesModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RolesCacheProvider> cacheProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    // Only stores the module and providers; nothing is resolved until get is called.
    return new RolesModule_ProvideRolesManagerFactory(
        module, clientProvider, cacheProvider, sessionPreferencesProvider);
  }

  public static RolesManager proxyProvideRolesManager(
      RolesModule instance,
      OkHttpClient okHttpClient,
      RolesCacheProvider rolesCacheProvider,
      SessionPreferences sessionPreferences) {
    // Direct module call that skips the null check performed in get, so a null from the module
    // passes through.
    return instance.provideRolesManager(okHttpClient, rolesCacheProvider, sessionPreferences);
  }
}
