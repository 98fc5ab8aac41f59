/*
 * Creates MatchProfileHeaderMapper objects from a Translator, an AnalyticsTracker and a
 * ButtonConfigurationFactory, the type that TranslatedTextFactory produces. The providers are
 * stored at construction and read only inside get(), so no dependency is resolved until a mapper
 * is requested.
 */
package matchprofile.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics.AnalyticsTracker;

import de.bravivan.contract.translation.domain.Translator;

public final class CompositeViewFactory implements Factory<MatchProfileHeaderMapper> {
    private final Provider<Translator> translatorProvider;
    private final Provider<AnalyticsTracker> trackerProvider;
    /**
     * Supplies the ButtonConfigurationFactory that is passed third to the mapper.
     */
    private final Provider<ButtonConfigurationFactory> viewProvider;

    public CompositeViewFactory(Provider<Translator> translatorProvider,
            Provider<AnalyticsTracker> trackerProvider,
            Provider<ButtonConfigurationFactory> viewProvider) {
        this.translatorProvider = translatorProvider;
        this.trackerProvider = trackerProvider;
        this.viewProvider = viewProvider;
    }

    public static CompositeViewFactory create(Provider<Translator> translatorProvider,
            Provider<AnalyticsTracker> trackerProvider,
            Provider<ButtonConfigurationFactory> viewProvider) {
        return new CompositeViewFactory(translatorProvider, trackerProvider, viewProvider);
    }

    public static MatchProfileHeaderMapper newInstance(Translator translator,
            AnalyticsTracker analyticsTracker, ButtonConfigurationFactory buttonConfigurationFactory) {
        return new MatchProfileHeaderMapper(translator, analyticsTracker, buttonConfigurationFactory);
    }

    @Override
    public MatchProfileHeaderMapper get() {
        // Each call reads all three providers in constructor order and returns a new mapper;
        // nothing is cached here.
        return newInstance(translatorProvider.get(), trackerProvider.get(), viewProvider.get());
    }
}
