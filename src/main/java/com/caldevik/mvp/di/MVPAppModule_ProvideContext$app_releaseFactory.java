package com.caldevik.mvp.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the application Context; the module hands back the Application itself.
 */
public final class MVPAppModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  private final MVPAppModule module;

  private final Provider<Application> applicationProvider;

  public MVPAppModule_ProvideContext$app_releaseFactory(MVPAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext$app_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(MVPAppModule module, Provider<Application> applicationProvider) {
    return new MVPAppModule_ProvideContext$app_releaseFactory(module, applicationProvider);
  }
}
