/*
 * Builds a SportivityFactFileItemFactory from a Translator; the provider is stored at construction
 * and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SportivityFactFileItemFactory_Factory implements Factory<SportivityFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public SportivityFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new
     * SportivityFactFileItemFactory each time.
     */
    @Override
    public SportivityFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static SportivityFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new SportivityFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers holding a Translator can skip the provider.
     */
    public static SportivityFactFileItemFactory createInstance(Translator translator) {
        return new SportivityFactFileItemFactory(translator);
    }
}
