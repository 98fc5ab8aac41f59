/*
 * Builds a TrackingPreferencesProviderImpl from a ConsentRepository and a
 * TrackingPreferencesExtractor. The two providers are fixed at construction; each get() pulls one
 * value from each and passes them to newInstance, which does nothing but call the constructor.
 */
package app.consents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.impl.consents.domain.ConsentRepository;
import de.bravivan.impl.consents.domain.util.TrackingPreferencesExtractor;

public final class ConsentTrackingFactory implements Factory<TrackingPreferencesProviderImpl> {
    private final Provider<ConsentRepository> repositoryProvider;
    private final Provider<TrackingPreferencesExtractor> extractorProvider;

    public ConsentTrackingFactory(Provider<ConsentRepository> repositoryProvider, Provider<TrackingPreferencesExtractor> extractorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.extractorProvider = extractorProvider;
    }

    public static ConsentTrackingFactory create(Provider<ConsentRepository> repositoryProvider, Provider<TrackingPreferencesExtractor> extractorProvider) {
        return new ConsentTrackingFactory(repositoryProvider, extractorProvider);
    }

    /**
     * Static path for callers that already hold both parts: it does no provider lookups, so the
     * object can be built without going through get().
     */
    public static TrackingPreferencesProviderImpl newInstance(ConsentRepository consentRepository, TrackingPreferencesExtractor trackingPreferencesExtractor) {
        return new TrackingPreferencesProviderImpl(consentRepository, trackingPreferencesExtractor);
    }

    @Override
    public TrackingPreferencesProviderImpl get() {
        // Both providers are asked again on each call, so a new provider object comes back every
        // time.
        return newInstance(repositoryProvider.get(), extractorProvider.get());
    }
}
