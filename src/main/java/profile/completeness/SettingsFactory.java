package profile.completeness;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.preferences.PreferenceStore;
import qC.P_2;

/**
 * Dagger factory for ProfileCompletenessLocalDataSourceImpl, built from a P_2 and a
 * PreferenceStore.
 */
public final class SettingsFactory implements Factory<ProfileCompletenessLocalDataSourceImpl> {

    private final Provider<P_2> coroutineScopeProvider;

    private final Provider<PreferenceStore> preferenceStoreProvider;

    public SettingsFactory(Provider<P_2> coroutineScopeProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static SettingsFactory create(Provider<P_2> coroutineScopeProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        return new SettingsFactory(coroutineScopeProvider, preferenceStoreProvider);
    }

    /**
     * Parameter order must match the ProfileCompletenessLocalDataSourceImpl constructor.
     */
    public static ProfileCompletenessLocalDataSourceImpl newInstance(P_2 coroutineScope, PreferenceStore preferenceStore) {
        return new ProfileCompletenessLocalDataSourceImpl(coroutineScope, preferenceStore);
    }

    @Override
    public ProfileCompletenessLocalDataSourceImpl get() {
        // Both providers are asked on every call. Separate instances may share the same P_2 and
        // store if those bindings are scoped.
        return newInstance(coroutineScopeProvider.get(), preferenceStoreProvider.get());
    }
}
