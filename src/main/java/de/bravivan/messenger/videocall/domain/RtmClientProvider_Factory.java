/*
 * Dagger factory that builds RtmClientProvider from an AgoraAppIdStore provider and an
 * RtmClientFactory provider. Each get resolves both providers once and returns a new
 * RtmClientProvider. create wraps the providers, and newInstance skips them when concrete
 * instances are at hand.
 */
package de.bravivan.messenger.videocall.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RtmClientProvider_Factory implements Factory<RtmClientProvider> {
  private final Provider<AgoraAppIdStore> agoraAppIdStoreProvider;

  private final Provider<RtmClientFactory> rtmClientFactoryProvider;

  public RtmClientProvider_Factory(Provider<AgoraAppIdStore> agoraAppIdStoreProvider,
      Provider<RtmClientFactory> rtmClientFactoryProvider) {
    this.agoraAppIdStoreProvider = agoraAppIdStoreProvider;
    this.rtmClientFactoryProvider = rtmClientFactoryProvider;
  }

  @Override
  public RtmClientProvider get() {
    return newInstance(agoraAppIdStoreProvider.get(), rtmClientFactoryProvider.get());
  }

  public static RtmClientProvider_Factory create(
      Provider<AgoraAppIdStore> agoraAppIdStoreProvider,
      Provider<RtmClientFactory> rtmClientFactoryProvider) {
    return new RtmClientProvider_Factory(agoraAppIdStoreProvider, rtmClientFactoryProvider);
  }

  public static RtmClientProvider newInstance(AgoraAppIdStore agoraAppIdStore,
      RtmClientFactory rtmClientFactory) {
    return new RtmClientProvider(agoraAppIdStore, rtmClientFactory);
  }
}
