/*
 * Supplies Dagger with a LocalIncomingRequestCounter backed by a PreferenceStore. get() resolves
 * the store from its provider and passes it to newInstance, which builds a fresh counter; create
 * wraps a provider into a new factory.
 */
package app.matchrequest.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;

public final class ServiceFactory implements Factory<LocalIncomingRequestCounter> {
    private final Provider<PreferenceStore> preferenceStore;

    public ServiceFactory(Provider<PreferenceStore> preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public static ServiceFactory create(Provider<PreferenceStore> preferenceStore) {
        return new ServiceFactory(preferenceStore);
    }

    public static LocalIncomingRequestCounter newInstance(PreferenceStore preferenceStore) {
        return new LocalIncomingRequestCounter(preferenceStore);
    }

    @Override
    public LocalIncomingRequestCounter get() {
        return newInstance(this.preferenceStore.get());
    }
}
