/*
 * Produces the named Firebase app. Each get() resolves the Application from its provider, hands it
 * to the module and fails if the result is null. The proxy does the same with an Application the
 * caller passes, without the check.
 */
package com.caldevik.core.dagger;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideFirebaseAuthAppFactory implements Factory<FirebaseApp> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideFirebaseAuthAppFactory(CoreModule module, Provider<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseApp get() {  
    // Each call runs initializeApp again under the same name, which Firebase rejects with
    // IllegalStateException. This factory must therefore be asked at most once per process.
    return Preconditions.checkNotNull(
        module.provideFirebaseAuthApp(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseApp> create(CoreModule module, Provider<Application> applicationProvider) {  
    return new CoreModule_ProvideFirebaseAuthAppFactory(module, applicationProvider);
  }

  public static FirebaseApp proxyProvideFirebaseAuthApp(CoreModule instance, Application app) {
    return instance.provideFirebaseAuthApp(app);
  }
}
