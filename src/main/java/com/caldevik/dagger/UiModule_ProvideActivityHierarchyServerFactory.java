/*
 * Dagger factory that hands out the ActivityHierarchyServer built by a UiModule; create wraps the
 * module, and each get call asks the module again.
 */
package com.caldevik.dagger;

import com.caldevik.core.ActivityHierarchyServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideActivityHierarchyServerFactory implements Factory<ActivityHierarchyServer> {
  private final UiModule module;
  
  public UiModule_ProvideActivityHierarchyServerFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public ActivityHierarchyServer get() {
    // A null from the provider method makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideActivityHierarchyServer(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityHierarchyServer> create(UiModule module) {
    return new UiModule_ProvideActivityHierarchyServerFactory(module);
  }
}
