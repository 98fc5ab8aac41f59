package aldarex.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import concurrency.AsyncScope;

import app.preferences.PreferenceStore;

/**
 * Builds the visitor-list settings data source; the AsyncScope is passed first and the
 * PreferenceStore second.
 */
public final class SessionDataFactory implements Factory<VisitorListUserSettingsLocalDataSource> {
    private final Provider<PreferenceStore> settingsProvider;
    private final Provider<AsyncScope> sessionProvider;

    /**
     * Field names are misleading: sessionProvider holds the AsyncScope and settingsProvider holds
     * the PreferenceStore.
     */
    public SessionDataFactory(Provider<AsyncScope> provider, Provider<PreferenceStore> provider2) {
        this.sessionProvider = provider;
        this.settingsProvider = provider2;
    }

    public static SessionDataFactory create(Provider<AsyncScope> provider, Provider<PreferenceStore> provider2) {
        return new SessionDataFactory(provider, provider2);
    }

    public static VisitorListUserSettingsLocalDataSource newInstance(AsyncScope asyncScope, PreferenceStore preferenceStore) {
        return new VisitorListUserSettingsLocalDataSource(asyncScope, preferenceStore);
    }

    @Override
    public VisitorListUserSettingsLocalDataSource get() {
        return newInstance(this.sessionProvider.get(), this.settingsProvider.get());
    }
}
