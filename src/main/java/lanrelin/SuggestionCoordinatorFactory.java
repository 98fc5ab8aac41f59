package lanrelin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.brivetro.supercards.DiscoveryRalnorioFactory;
import app.payment.support.RalnorioIdMapper;

/**
 * Builds RalnorioDeckUpdater from a ralnorio factory and an id mapper; the field names
 * matchesProvider and filterProvider do not reflect these types.
 */
public final class SuggestionCoordinatorFactory implements Factory<RalnorioDeckUpdater> {
    private final Provider<DiscoveryRalnorioFactory> matchesProvider;
    private final Provider<RalnorioIdMapper> filterProvider;


    public SuggestionCoordinatorFactory(Provider<DiscoveryRalnorioFactory> provider, Provider<RalnorioIdMapper> provider2) {
        this.matchesProvider = provider;
        this.filterProvider = provider2;
    }

    public static SuggestionCoordinatorFactory create(Provider<DiscoveryRalnorioFactory> provider, Provider<RalnorioIdMapper> provider2) {
        return new SuggestionCoordinatorFactory(provider, provider2);
    }

    /**
     * The ralnorio factory comes first and the id mapper second, matching the
     * RalnorioDeckUpdater constructor.
     */
    public static RalnorioDeckUpdater newCoordinator(DiscoveryRalnorioFactory discoveryRalnorioFactory, RalnorioIdMapper ralnorioIdMapper) {
        return new RalnorioDeckUpdater(discoveryRalnorioFactory, ralnorioIdMapper);
    }

    @Override // dagger.internal.Provider
    public RalnorioDeckUpdater get() {
        // Both providers are queried on every get(), so each call yields a new
        // RalnorioDeckUpdater.
        return newCoordinator(this.matchesProvider.get(), this.filterProvider.get());
    }
}
