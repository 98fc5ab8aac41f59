/*
 * Hands out the SchedulerProvider returned by the module's provider method, calling that method on
 * every get with no caching; create is a static shortcut for the constructor.
 */
package com.caldevik.mvp.di;

import com.caldevik.mvp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MVPAppModule_ProvideSchedulerProvider$app_releaseFactory implements Factory<SchedulerProvider> {
  private final MVPAppModule module;
  
  public MVPAppModule_ProvideSchedulerProvider$app_releaseFactory(MVPAppModule module) {
    this.module = module;
  }
  
  @Override
  public SchedulerProvider get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideSchedulerProvider$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SchedulerProvider> create(MVPAppModule module) {
    return new MVPAppModule_ProvideSchedulerProvider$app_releaseFactory(module);
  }
}
