/*
 * Supplies the StringPreference built by ReleaseDataModule.provideChatJid under the chat_jid key,
 * using SharedPreferences obtained from preferencesProvider on each get(). Like its two sibling
 * factories it returns a plain StringPreference, so the @ChatJid distinction is held by the wiring
 * rather than by this class. The static proxy skips the provider and the null check.
 */
package com.caldevik.core.dagger.module;

import android.content.SharedPreferences;

import com.caldevik.core.dagger.prefs.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseDataModule_ProvideChatJidFactory implements Factory<StringPreference> {
    private final ReleaseDataModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public ReleaseDataModule_ProvideChatJidFactory(ReleaseDataModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StringPreference get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideChatJid(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StringPreference> create(ReleaseDataModule module, Provider<SharedPreferences> preferencesProvider) {
        return new ReleaseDataModule_ProvideChatJidFactory(module, preferencesProvider);
    }

    /** Proxies {@link ReleaseDataModule#provideChatJid(SharedPreferences)}. */
    public static StringPreference proxyProvideChatJid(ReleaseDataModule instance, SharedPreferences prefs) {
        return instance.provideChatJid(prefs);
    }
}
