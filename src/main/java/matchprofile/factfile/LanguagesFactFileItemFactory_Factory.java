/*
 * Builds a LanguagesFactFileItemFactory from a Translator; the provider is stored at construction
 * and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguagesFactFileItemFactory_Factory implements Factory<LanguagesFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public LanguagesFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new
     * LanguagesFactFileItemFactory each time.
     */
    @Override
    public LanguagesFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static LanguagesFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new LanguagesFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers holding a Translator can skip the provider.
     */
    public static LanguagesFactFileItemFactory createInstance(Translator translator) {
        return new LanguagesFactFileItemFactory(translator);
    }
}
