package com.caldevik;

import android.app.Application;

import com.caldevik.core.SessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that, on every get(), takes an Application from its provider and passes it to
 * CaldeVikModule.provideSessionPreferences, turning a null result into a NullPointerException with
 * a fixed message. The static create builds a factory from a module and provider, and the proxy
 * calls the module method directly with a given Application.
 */
public final class CaldeVikModule_ProvideSessionPreferencesFactory implements Factory<SessionPreferences> {
  private final CaldeVikModule module;

  private final Provider<Application> appProvider;

  public CaldeVikModule_ProvideSessionPreferencesFactory( CaldeVikModule module,  Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SessionPreferences get() {
    // The module method constructs a new SessionPreferences, so each get() returns a distinct
    // object.
    return Preconditions.checkNotNull(
        module.provideSessionPreferences(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionPreferences> create(
      CaldeVikModule module,  Provider<Application> appProvider) {
    return new CaldeVikModule_ProvideSessionPreferencesFactory(module, appProvider);
  }

  /** Proxies {@link CaldeVikModule#provideSessionPreferences(Application)}.  */
  public static SessionPreferences proxyProvideSessionPreferences(
      CaldeVikModule instance, Application app) {
    return instance.provideSessionPreferences(app);
  }
}
