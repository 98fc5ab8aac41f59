/*
 * Supplies an EventStateDataSource by passing the PreferenceStore from its provider to
 * EventEngineModule.createLocalDataSource. Each get() fetches a PreferenceStore from the provider
 * and asks the module again, so any sharing is decided by the provider and the module, not by this
 * class.
 */
package app.di.factories;

import eventstate.data.EventStateDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;

public final class ServiceFactory implements Factory<EventStateDataSource> {
    private final EventEngineModule module;
    /**
     * Holds the PreferenceStore source; the name clientProvider does not refer to a network
     * client.
     */
    private final Provider<PreferenceStore> clientProvider;

    public ServiceFactory(EventEngineModule module, Provider<PreferenceStore> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ServiceFactory create(EventEngineModule module, Provider<PreferenceStore> clientProvider) {
        return new ServiceFactory(module, clientProvider);
    }

    public static EventStateDataSource provideService(EventEngineModule module, PreferenceStore preferenceStore) {
        // The module's result goes through Preconditions.checkNotNullFromProvides, the same as the other module-backed providers.
        return Preconditions.checkNotNullFromProvides(module.createLocalDataSource(preferenceStore));
    }

    @Override
    public EventStateDataSource get() {
        return provideService(module, clientProvider.get());
    }
}
