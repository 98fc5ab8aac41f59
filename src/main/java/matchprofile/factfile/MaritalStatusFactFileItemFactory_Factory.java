/*
 * Builds a MaritalStatusFactFileItemFactory from a Translator; the provider is stored at
 * construction and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaritalStatusFactFileItemFactory_Factory implements Factory<MaritalStatusFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public MaritalStatusFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new
     * MaritalStatusFactFileItemFactory each time.
     */
    @Override
    public MaritalStatusFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static MaritalStatusFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new MaritalStatusFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers holding a Translator can skip the provider.
     */
    public static MaritalStatusFactFileItemFactory createInstance(Translator translator) {
        return new MaritalStatusFactFileItemFactory(translator);
    }
}
