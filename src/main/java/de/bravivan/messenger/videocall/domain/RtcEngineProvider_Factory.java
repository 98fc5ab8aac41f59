/*
 * Dagger factory that builds RtcEngineProvider from an AgoraAppIdStore provider and an
 * RtcEngineFactory provider. Each get resolves both providers once and constructs a new
 * RtcEngineProvider. create only wraps the providers, and newInstance builds directly from
 * concrete instances.
 */
package de.bravivan.messenger.videocall.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RtcEngineProvider_Factory implements Factory<RtcEngineProvider> {
  private final Provider<AgoraAppIdStore> agoraAppIdStoreProvider;

  private final Provider<RtcEngineFactory> rtcEngineFactoryProvider;

  public RtcEngineProvider_Factory(Provider<AgoraAppIdStore> agoraAppIdStoreProvider,
      Provider<RtcEngineFactory> rtcEngineFactoryProvider) {
    this.agoraAppIdStoreProvider = agoraAppIdStoreProvider;
    this.rtcEngineFactoryProvider = rtcEngineFactoryProvider;
  }

  @Override
  public RtcEngineProvider get() {
    // The store is resolved before the engine factory, matching the constructor's parameter order.
    return newInstance(agoraAppIdStoreProvider.get(), rtcEngineFactoryProvider.get());
  }

  public static RtcEngineProvider_Factory create(
      Provider<AgoraAppIdStore> agoraAppIdStoreProvider,
      Provider<RtcEngineFactory> rtcEngineFactoryProvider) {
    return new RtcEngineProvider_Factory(agoraAppIdStoreProvider, rtcEngineFactoryProvider);
  }

  public static RtcEngineProvider newInstance(AgoraAppIdStore agoraAppIdStore,
      RtcEngineFactory rtcEngineFactory) {
    return new RtcEngineProvider(agoraAppIdStore, rtcEngineFactory);
  }
}
