/*
 * Fills the @Inject Resources field of PAPIMatchProfilePagerAdapter from a Provider. create wraps
 * a provider in a new injector, and injectMembers asks the provider for a Resources on each call
 * and assigns it.
 */
package com.caldevik.matchprofile.adapter;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PAPIMatchProfilePagerAdapter_MembersInjector implements MembersInjector<PAPIMatchProfilePagerAdapter> {
  private final Provider<Resources> resourcesProvider;

  public PAPIMatchProfilePagerAdapter_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PAPIMatchProfilePagerAdapter> create(
      Provider<Resources> resourcesProvider) {
    return new PAPIMatchProfilePagerAdapter_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(PAPIMatchProfilePagerAdapter instance) {
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the protected field
   * directly, which works because both classes share a package.
   */
  public static void injectResources(PAPIMatchProfilePagerAdapter instance, Resources resources) {
    instance.resources = resources;
  }
}
