/*
 * Fills WhosOnlineIndicator's injected resources field from a Provider, calling the provider once
 * for each injectMembers call.
 */
package com.caldevik.matchprofile.widget;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhosOnlineIndicator_MembersInjector implements MembersInjector<WhosOnlineIndicator> {
  private final Provider<Resources> resourcesProvider;

  public WhosOnlineIndicator_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<WhosOnlineIndicator> create(Provider<Resources> resourcesProvider) {
    return new WhosOnlineIndicator_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(WhosOnlineIndicator instance) {
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static, so a known Resources can be set directly without the provider. It writes the protected
   * field, which is reachable because both classes share a package.
   */
  public static void injectResources(WhosOnlineIndicator instance, Resources resources) {
    instance.resources = resources;
  }
}
