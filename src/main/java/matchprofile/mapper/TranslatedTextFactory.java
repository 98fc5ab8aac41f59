/*
 * Produces ButtonConfigurationFactory from a Translator; CompositeViewFactory and
 * SummaryViewFactory both take this type as a dependency. Every get() resolves the Translator
 * provider and wraps the result in a new ButtonConfigurationFactory.
 */
package matchprofile.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedTextFactory implements Factory<ButtonConfigurationFactory> {
    private final Provider<Translator> translatorProvider;

    public TranslatedTextFactory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    public static TranslatedTextFactory create(Provider<Translator> translatorProvider) {
        return new TranslatedTextFactory(translatorProvider);
    }

    /**
     * Construction path that needs no provider.
     */
    public static ButtonConfigurationFactory newInstance(Translator translator) {
        return new ButtonConfigurationFactory(translator);
    }

    @Override
    public ButtonConfigurationFactory get() {
        return newInstance(translatorProvider.get());
    }
}
