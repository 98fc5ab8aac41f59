package com.caldevik;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that, on every get(), takes an Application from its provider and passes it to
 * CaldeVikModule.provideFirebaseAuthApp, turning a null result into a NullPointerException with a
 * fixed message. The static create builds a factory from a module and provider, and the proxy
 * calls the module method directly with a given Application.
 */
public final class CaldeVikModule_ProvideFirebaseAuthAppFactory
    implements Factory<FirebaseApp> {
  private final CaldeVikModule module;

  private final Provider<Application> applicationProvider;

  public CaldeVikModule_ProvideFirebaseAuthAppFactory(
      CaldeVikModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseApp get() {
    // Each get() reruns the whole module method, including the properties load and initializeApp.
    return Preconditions.checkNotNull(
        module.provideFirebaseAuthApp(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseApp> create(
      CaldeVikModule module, Provider<Application> applicationProvider) {
    return new CaldeVikModule_ProvideFirebaseAuthAppFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link CaldeVikModule#provideFirebaseAuthApp(Application)}.
   */
  public static FirebaseApp proxyProvideFirebaseAuthApp(
      CaldeVikModule instance, Application app) {
    return instance.provideFirebaseAuthApp(app);
  }
}
