/*
 * Dagger members injector that fills the `resources` field of an existing
 * `LocalFeatureFlagManager`; `create` wraps a `Resources` provider, and `injectMembers` routes
 * through the static `injectResources`, which can also be called directly with a ready value.
 */
package com.caldevik.core.util;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalFeatureFlagManager_MembersInjector implements MembersInjector<LocalFeatureFlagManager> {
  private final Provider<Resources> resourcesProvider;

  public LocalFeatureFlagManager_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<LocalFeatureFlagManager> create(Provider<Resources> resourcesProvider) {
      return new LocalFeatureFlagManager_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(LocalFeatureFlagManager instance) {
    // A fresh `get()` is made on each injection, so every injected instance receives whatever the
    // provider supplies at that moment.
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectResources(LocalFeatureFlagManager instance, Resources resources) {
    instance.resources = resources;
  }
}
