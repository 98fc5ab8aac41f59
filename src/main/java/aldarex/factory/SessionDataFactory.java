package aldarex.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.preferences.PreferenceStore;

/**
 * Builds the visitor-list settings data source; the CoroutineScope is passed first and the
 * PreferenceStore second.
 */
public final class SessionDataFactory implements Factory<VisitorListUserSettingsLocalDataSource> {
    private final Provider<PreferenceStore> settingsProvider;
    private final Provider<CoroutineScope> sessionProvider;

    /**
     * Field names are misleading: sessionProvider holds the CoroutineScope and settingsProvider holds
     * the PreferenceStore.
     */
    public SessionDataFactory(Provider<CoroutineScope> provider, Provider<PreferenceStore> provider2) {
        this.sessionProvider = provider;
        this.settingsProvider = provider2;
    }

    public static SessionDataFactory create(Provider<CoroutineScope> provider, Provider<PreferenceStore> provider2) {
        return new SessionDataFactory(provider, provider2);
    }

    public static VisitorListUserSettingsLocalDataSource newInstance(CoroutineScope asyncScope, PreferenceStore preferenceStore) {
        return new VisitorListUserSettingsLocalDataSource(asyncScope, preferenceStore);
    }

    @Override
    public VisitorListUserSettingsLocalDataSource get() {
        return newInstance(this.sessionProvider.get(), this.settingsProvider.get());
    }
}
