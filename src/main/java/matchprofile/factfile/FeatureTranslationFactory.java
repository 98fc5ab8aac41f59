/*
 * Builds a GenderFactFileItemFactory from a Translator and an IsFeatureEnabledUseCase, each taken
 * from its own provider.
 */
package matchprofile.factfile;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureTranslationFactory implements Factory<GenderFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    private final Provider<IsFeatureEnabledUseCase> featureToggleProvider;

    /**
     * Stores the two providers without calling them.
     */
    public FeatureTranslationFactory(Provider<Translator> translatorProvider,
                                     Provider<IsFeatureEnabledUseCase> featureToggleProvider) {
        this.translatorProvider = translatorProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    /**
     * Asks the translator provider first and then the feature toggle provider on each call, and
     * returns a new GenderFactFileItemFactory each time.
     */
    @Override
    public GenderFactFileItemFactory get() {
        return createInstance(translatorProvider.get(), featureToggleProvider.get());
    }

    public static FeatureTranslationFactory create(Provider<Translator> translatorProvider,
                                                   Provider<IsFeatureEnabledUseCase> featureToggleProvider) {
        return new FeatureTranslationFactory(translatorProvider, featureToggleProvider);
    }

    /**
     * Static path used by get and by callers that already hold both parts; the translator comes
     * first and then the toggle, the same order as in the constructor call below.
     */
    public static GenderFactFileItemFactory createInstance(Translator translator,
                                                           IsFeatureEnabledUseCase featureToggle) {
        return new GenderFactFileItemFactory(translator,featureToggle);
    }
}
