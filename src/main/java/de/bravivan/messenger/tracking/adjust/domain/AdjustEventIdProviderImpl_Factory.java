/*
 * Dagger factory that builds an AdjustEventIdProviderImpl from a ConfigResourcesWrapper. create
 * stores the wrapper's Provider. get reads that Provider on every call and hands the value to
 * newInstance, so each get yields a new AdjustEventIdProviderImpl. newInstance lets callers pass a
 * wrapper directly, without going through a Provider.
 */
package de.bravivan.messenger.tracking.adjust.domain;

import config.ConfigResourcesWrapper;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class AdjustEventIdProviderImpl_Factory implements Factory<AdjustEventIdProviderImpl> {
  private final Provider<ConfigResourcesWrapper> configResourcesWrapperProvider;

  public AdjustEventIdProviderImpl_Factory(
      Provider<ConfigResourcesWrapper> configResourcesWrapperProvider) {
    this.configResourcesWrapperProvider = configResourcesWrapperProvider;
  }

  public static AdjustEventIdProviderImpl_Factory create(
      Provider<ConfigResourcesWrapper> configResourcesWrapperProvider) {
    return new AdjustEventIdProviderImpl_Factory(configResourcesWrapperProvider);
  }

  public static AdjustEventIdProviderImpl newInstance(
      ConfigResourcesWrapper configResourcesWrapper) {
    return new AdjustEventIdProviderImpl(configResourcesWrapper);
  }

  @Override
  public AdjustEventIdProviderImpl get() {
    return newInstance(configResourcesWrapperProvider.get());
  }
}
