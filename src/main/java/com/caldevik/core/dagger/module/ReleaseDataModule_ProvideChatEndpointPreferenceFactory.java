/*
 * Supplies the StringPreference for the chat endpoint by passing SharedPreferences from
 * preferencesProvider to ReleaseDataModule.provideChatEndpointPreference, which keys it as
 * chat_endpoint. Its return type matches the other two ReleaseDataModule factories, so which
 * binding it serves is set by where it is wired, not by anything in the class. The static proxy
 * calls the module with the given prefs.
 */
package com.caldevik.core.dagger.module;

import android.content.SharedPreferences;

import com.caldevik.core.dagger.prefs.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseDataModule_ProvideChatEndpointPreferenceFactory implements Factory<StringPreference> {
    private final ReleaseDataModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public ReleaseDataModule_ProvideChatEndpointPreferenceFactory(ReleaseDataModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StringPreference get() {
        // A null preference throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideChatEndpointPreference(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StringPreference> create(ReleaseDataModule module, Provider<SharedPreferences> preferencesProvider) {
        return new ReleaseDataModule_ProvideChatEndpointPreferenceFactory(module, preferencesProvider);
    }

    /** Proxies {@link ReleaseDataModule#provideChatEndpointPreference(SharedPreferences)}. */
    public static StringPreference proxyProvideChatEndpointPreference(ReleaseDataModule instance, SharedPreferences prefs) {
        return instance.provideChatEndpointPreference(prefs);
    }
}
