/*
 * Dagger factory for LastUserNameStore: each get() pulls a PreferenceStore from the stored
 * provider and wraps it in a new LastUserNameStore.
 */
package di.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;

public final class ConverterFactory implements Factory<LastUserNameStore> {
    private final Provider<PreferenceStore> sourceProvider;

    public ConverterFactory(Provider<PreferenceStore> provider) {
        this.sourceProvider = provider;
    }

    public static ConverterFactory create(Provider<PreferenceStore> provider) {
        return new ConverterFactory(provider);
    }

    public static LastUserNameStore newInstance(PreferenceStore preferenceStore) {
        return new LastUserNameStore(preferenceStore);
    }

    @Override
    public LastUserNameStore get() {
        // Builds a new store per call; whether the underlying PreferenceStore is shared is decided
        // by its provider.
        return newInstance(this.sourceProvider.get());
    }
}
