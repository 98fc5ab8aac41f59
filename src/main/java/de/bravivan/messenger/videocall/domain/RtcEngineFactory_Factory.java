/*
 * Dagger factory that builds RtcEngineFactory from five providers: Agora configuration,
 * application Context, build configuration wrapper, crash manager and engine event listener. The
 * constructor and create only store the providers. Nothing is resolved until get, which calls each
 * provider once and hands the values to newInstance, so every get yields a new RtcEngineFactory.
 * Whether those resolved dependencies are shared between calls depends on how each provider is
 * bound, not on this class.
 */
package de.bravivan.messenger.videocall.domain;

import android.content.Context;

import agora.AgoraConfig;
import engine.EngineEventListener;
import app.config.BuildConfigWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;
import crash.CrashManager;

public final class RtcEngineFactory_Factory implements Factory<RtcEngineFactory> {
  private final Provider<AgoraConfig> agoraConfigProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private final Provider<CrashManager> crashManagerProvider;

  private final Provider<EngineEventListener> engineEventListenerProvider;

  public RtcEngineFactory_Factory(Provider<AgoraConfig> agoraConfigProvider,
      Provider<Context> applicationContextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<CrashManager> crashManagerProvider,
      Provider<EngineEventListener> engineEventListenerProvider) {
    this.agoraConfigProvider = agoraConfigProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.crashManagerProvider = crashManagerProvider;
    this.engineEventListenerProvider = engineEventListenerProvider;
  }

  @Override
  public RtcEngineFactory get() {
    // Providers are resolved left to right in this argument order. The order must match the
    // RtcEngineFactory constructor; all five parameter types differ, so a mismatch fails to
    // compile rather than silently swapping values.
    return newInstance(agoraConfigProvider.get(), applicationContextProvider.get(), buildConfigWrapperProvider.get(), crashManagerProvider.get(), engineEventListenerProvider.get());
  }

  public static RtcEngineFactory_Factory create(Provider<AgoraConfig> agoraConfigProvider,
      Provider<Context> applicationContextProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<CrashManager> crashManagerProvider,
      Provider<EngineEventListener> engineEventListenerProvider) {
    return new RtcEngineFactory_Factory(agoraConfigProvider, applicationContextProvider, buildConfigWrapperProvider, crashManagerProvider, engineEventListenerProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build the factory without going through
   * providers.
   */
  public static RtcEngineFactory newInstance(AgoraConfig agoraConfig, Context applicationContext,
      BuildConfigWrapper buildConfigWrapper, CrashManager crashManager,
      EngineEventListener engineEventListener) {
    return new RtcEngineFactory(agoraConfig, applicationContext, buildConfigWrapper, crashManager, engineEventListener);
  }
}
