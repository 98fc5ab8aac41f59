/*
 * Dagger factory that returns the module's AppContainer, calling provideAppContainer anew on every
 * get with no caching here.
 */
package com.caldevik.dagger;

import com.caldevik.core.AppContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideAppContainerFactory implements Factory<AppContainer> {
  private final UiModule module;
  
  public UiModule_ProvideAppContainerFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public AppContainer get() {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAppContainer(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppContainer> create(UiModule module) {
    return new UiModule_ProvideAppContainerFactory(module);
  }
}
