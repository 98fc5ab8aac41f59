/*
 * Supplies the StringPreference stored under the endpoint key by handing SharedPreferences from
 * preferencesProvider to ReleaseDataModule.provideEndpointPreference. get() asks for the prefs and
 * calls the module each time. Keeping one instance per component is left to whatever holds this
 * factory, as the class itself caches nothing.
 */
package com.caldevik.core.dagger.module;

import android.content.SharedPreferences;

import com.caldevik.core.dagger.prefs.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseDataModule_ProvideEndpointPreferenceFactory implements Factory<StringPreference> {
    private final ReleaseDataModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public ReleaseDataModule_ProvideEndpointPreferenceFactory(ReleaseDataModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StringPreference get() {
        // A null result raises a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideEndpointPreference(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StringPreference> create(ReleaseDataModule module, Provider<SharedPreferences> preferencesProvider) {
        return new ReleaseDataModule_ProvideEndpointPreferenceFactory(module, preferencesProvider);
    }

    /** Proxies {@link ReleaseDataModule#provideEndpointPreference(SharedPreferences)}. */
    public static StringPreference proxyProvideEndpointPreference(ReleaseDataModule instance, SharedPreferences prefs) {
        return instance.provideEndpointPreference(prefs);
    }
}
