/*
 * Dagger factory that builds a ConsentTrackingPreferencesExtractor from a ResourceReader. create
 * wraps the provider once. Each get call asks that provider for a reader and passes it to
 * newInstance, so every call yields a new extractor that nothing here caches.
 */
package app.consent.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.android.util.ResourceReader;

public final class ClientFactory implements Factory<ConsentTrackingPreferencesExtractor> {
    private final Provider<ResourceReader> provider;

    public ClientFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ClientFactory create(Provider<ResourceReader> provider) {
        return new ClientFactory(provider);
    }

    public static ConsentTrackingPreferencesExtractor newInstance(ResourceReader resourceReader) {
        return new ConsentTrackingPreferencesExtractor(resourceReader);
    }

    @Override
    public ConsentTrackingPreferencesExtractor get() {
        return newInstance(provider.get());
    }
}
