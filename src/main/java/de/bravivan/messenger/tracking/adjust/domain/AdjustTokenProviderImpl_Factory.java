/*
 * Dagger factory that builds an AdjustTokenProviderImpl from a ConfigResourcesWrapper. create
 * keeps the wrapper's Provider, and get reads it again on each call before calling newInstance.
 * The result is a new AdjustTokenProviderImpl per get; newInstance can also be called directly
 * with a wrapper already in hand.
 */
package de.bravivan.messenger.tracking.adjust.domain;

import config.ConfigResourcesWrapper;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class AdjustTokenProviderImpl_Factory implements Factory<AdjustTokenProviderImpl> {
  private final Provider<ConfigResourcesWrapper> configResourcesWrapperProvider;

  public AdjustTokenProviderImpl_Factory(
      Provider<ConfigResourcesWrapper> configResourcesWrapperProvider) {
    this.configResourcesWrapperProvider = configResourcesWrapperProvider;
  }

  public static AdjustTokenProviderImpl_Factory create(
      Provider<ConfigResourcesWrapper> configResourcesWrapperProvider) {
    return new AdjustTokenProviderImpl_Factory(configResourcesWrapperProvider);
  }

  public static AdjustTokenProviderImpl newInstance(
      ConfigResourcesWrapper configResourcesWrapper) {
    return new AdjustTokenProviderImpl(configResourcesWrapper);
  }

  @Override
  public AdjustTokenProviderImpl get() {
    return newInstance(configResourcesWrapperProvider.get());
  }
}
