package profile.completeness;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.preferences.PreferenceStore;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for ProfileCompletenessLocalDataSourceImpl, built from a CoroutineScope and a
 * PreferenceStore.
 */
public final class SettingsFactory implements Factory<ProfileCompletenessLocalDataSourceImpl> {

    private final Provider<CoroutineScope> coroutineScopeProvider;

    private final Provider<PreferenceStore> preferenceStoreProvider;

    public SettingsFactory(Provider<CoroutineScope> coroutineScopeProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static SettingsFactory create(Provider<CoroutineScope> coroutineScopeProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        return new SettingsFactory(coroutineScopeProvider, preferenceStoreProvider);
    }

    /**
     * Parameter order must match the ProfileCompletenessLocalDataSourceImpl constructor.
     */
    public static ProfileCompletenessLocalDataSourceImpl newInstance(CoroutineScope coroutineScope, PreferenceStore preferenceStore) {
        return new ProfileCompletenessLocalDataSourceImpl(coroutineScope, preferenceStore);
    }

    @Override
    public ProfileCompletenessLocalDataSourceImpl get() {
        // Both providers are asked on every call. Separate instances may share the same CoroutineScope and
        // store if those bindings are scoped.
        return newInstance(coroutineScopeProvider.get(), preferenceStoreProvider.get());
    }
}
