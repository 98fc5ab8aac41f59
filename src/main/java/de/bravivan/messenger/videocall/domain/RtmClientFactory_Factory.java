/*
 * Dagger factory that builds RtmClientFactory from four providers: Agora configuration,
 * application Context, crash manager and engine event listener. Unlike the RTC engine factory, it
 * takes no build configuration wrapper. The constructor and create only store the providers, and
 * get resolves each one once and constructs a new RtmClientFactory. Any sharing of the resolved
 * objects comes from the provider bindings, not from here.
 */
package de.bravivan.messenger.videocall.domain;

import android.content.Context;

import agora.AgoraConfig;
import engine.EngineEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;
import crash.CrashManager;

public final class RtmClientFactory_Factory implements Factory<RtmClientFactory> {
  private final Provider<AgoraConfig> agoraConfigProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<CrashManager> crashManagerProvider;

  private final Provider<EngineEventListener> engineEventListenerProvider;

  public RtmClientFactory_Factory(Provider<AgoraConfig> agoraConfigProvider,
      Provider<Context> applicationContextProvider,
      Provider<CrashManager> crashManagerProvider,
      Provider<EngineEventListener> engineEventListenerProvider) {
    this.agoraConfigProvider = agoraConfigProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.crashManagerProvider = crashManagerProvider;
    this.engineEventListenerProvider = engineEventListenerProvider;
  }

  @Override
  public RtmClientFactory get() {
    // Provider calls run left to right in this order. It matches the RtmClientFactory constructor,
    // and the distinct parameter types make a reordering fail at compile time.
    return newInstance(agoraConfigProvider.get(), applicationContextProvider.get(), crashManagerProvider.get(), engineEventListenerProvider.get());
  }

  public static RtmClientFactory_Factory create(Provider<AgoraConfig> agoraConfigProvider,
      Provider<Context> applicationContextProvider, Provider<CrashManager> crashManagerProvider,
      Provider<EngineEventListener> engineEventListenerProvider) {
    return new RtmClientFactory_Factory(agoraConfigProvider, applicationContextProvider, crashManagerProvider, engineEventListenerProvider);
  }

  public static RtmClientFactory newInstance(AgoraConfig agoraConfig, Context applicationContext,
      CrashManager crashManager, EngineEventListener engineEventListener) {
    return new RtmClientFactory(agoraConfig, applicationContext, crashManager, engineEventListener);
  }
}
