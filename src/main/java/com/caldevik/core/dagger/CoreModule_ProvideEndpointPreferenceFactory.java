/*
 * Produces the API endpoint preference. Each get() resolves SharedPreferences, calls
 * provideEndpointPreference and rejects null. create builds the factory, and the proxy calls the
 * module with preferences the caller supplies, with no null check.
 */
package com.caldevik.core.dagger;

import android.content.SharedPreferences;

import com.caldevik.core.dagger.prefs.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideEndpointPreferenceFactory implements Factory<StringPreference> {
  private final CoreModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public CoreModule_ProvideEndpointPreferenceFactory(CoreModule module, Provider<SharedPreferences> preferencesProvider) {  
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {  
    // Every call reaches provideEndpointPreference, so a first call on a fresh install also writes
    // the production URL into storage.
    return Preconditions.checkNotNull(
        module.provideEndpointPreference(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(CoreModule module, Provider<SharedPreferences> preferencesProvider) {  
    return new CoreModule_ProvideEndpointPreferenceFactory(module, preferencesProvider);
  }

  public static StringPreference proxyProvideEndpointPreference(CoreModule instance, SharedPreferences preferences) {
    return instance.provideEndpointPreference(preferences);
  }
}
