/*
 * Builds an EthnicityFactFileItemFactory from a Translator; the provider is stored at construction
 * and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EthnicityFactFileItemFactory_Factory implements Factory<EthnicityFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public EthnicityFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new
     * EthnicityFactFileItemFactory each time.
     */
    @Override
    public EthnicityFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static EthnicityFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new EthnicityFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers holding a Translator can skip the provider.
     */
    public static EthnicityFactFileItemFactory createInstance(Translator translator) {
        return new EthnicityFactFileItemFactory(translator);
    }
}
