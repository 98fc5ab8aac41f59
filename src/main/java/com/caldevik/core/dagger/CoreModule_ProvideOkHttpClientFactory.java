/*
 * Produces the main OkHttpClient. Each get() resolves the Application from its provider, passes it
 * to provideOkHttpClient and rejects a null result. The proxy makes the same call with an
 * Application the caller supplies and no check.
 */
package com.caldevik.core.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CoreModule module;

  private final Provider<Application> appProvider;

  public CoreModule_ProvideOkHttpClientFactory(CoreModule module, Provider<Application> appProvider) {  
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Each call builds a new client with its own interceptor, because the factory keeps no
    // instance.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(CoreModule module, Provider<Application> appProvider) {  
    return new CoreModule_ProvideOkHttpClientFactory(module, appProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(CoreModule instance, Application app) {
    return instance.provideOkHttpClient(app);
  }
}
