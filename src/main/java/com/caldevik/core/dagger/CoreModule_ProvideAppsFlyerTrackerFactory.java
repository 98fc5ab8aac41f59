/*
 * Supplies AppsFlyerTracker through the module's provider. get() calls the provider again on every
 * request and fails on a null result, while the static proxy calls the provider with no null
 * check.
 */
package com.caldevik.core.dagger;

import com.caldevik.core.tracking.AppsFlyerTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppsFlyerTrackerFactory implements Factory<AppsFlyerTracker> {
  private final CoreModule module;

  public CoreModule_ProvideAppsFlyerTrackerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerTracker get() {  
    return Preconditions.checkNotNull(
        module.provideAppsFlyerTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppsFlyerTracker> create(CoreModule module) {
    return new CoreModule_ProvideAppsFlyerTrackerFactory(module);
  }

  public static AppsFlyerTracker proxyProvideAppsFlyerTracker(CoreModule instance) {
    return instance.provideAppsFlyerTracker();
  }
}
