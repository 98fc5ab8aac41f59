/*
 * Produces the chat endpoint preference. On every get() it pulls SharedPreferences from its
 * provider, passes it to the module and rejects a null result. The static proxy skips the provider
 * and the null check and uses preferences the caller already holds.
 */
package com.caldevik.core.dagger;

import android.content.SharedPreferences;

import com.caldevik.core.dagger.prefs.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideChatEndpointPreferenceFactory implements Factory<StringPreference> {
  private final CoreModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public CoreModule_ProvideChatEndpointPreferenceFactory(CoreModule module, Provider<SharedPreferences> preferencesProvider) {  
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {  
    // The factory caches nothing itself, so each call builds a new StringPreference around
    // whatever preferences the provider returns.
    return Preconditions.checkNotNull(
        module.provideChatEndpointPreference(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(CoreModule module, Provider<SharedPreferences> preferencesProvider) {  
    return new CoreModule_ProvideChatEndpointPreferenceFactory(module, preferencesProvider);
  }

  public static StringPreference proxyProvideChatEndpointPreference(CoreModule instance, SharedPreferences preferences) {
    return instance.provideChatEndpointPreference(preferences);
  }
}
