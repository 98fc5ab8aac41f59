/*
 * Produces the chat JID preference. On each get() it resolves SharedPreferences from the injected
 * provider, calls the module's provider with it and rejects null. create wraps the two inputs in a
 * new factory, and the proxy calls the module directly without the null check.
 */
package com.caldevik.core.dagger;

import android.content.SharedPreferences;

import com.caldevik.core.dagger.prefs.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideChatJidFactory implements Factory<StringPreference> {
  private final CoreModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public CoreModule_ProvideChatJidFactory(CoreModule module, Provider<SharedPreferences> preferencesProvider) {  
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {  
    // The provider is asked again on each call, so nothing is cached at this level.
    return Preconditions.checkNotNull(
        module.provideChatJid(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(CoreModule module, Provider<SharedPreferences> preferencesProvider) {  
    return new CoreModule_ProvideChatJidFactory(module, preferencesProvider);
  }

  public static StringPreference proxyProvideChatJid(CoreModule instance, SharedPreferences preferences) {
    return instance.provideChatJid(preferences);
  }
}
