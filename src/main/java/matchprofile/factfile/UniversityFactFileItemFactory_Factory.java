/*
 * Builds a UniversityFactFileItemFactory from a Translator; the provider is stored at construction
 * and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversityFactFileItemFactory_Factory implements Factory<UniversityFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public UniversityFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new
     * UniversityFactFileItemFactory each time.
     */
    @Override
    public UniversityFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static UniversityFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new UniversityFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers holding a Translator can skip the provider.
     */
    public static UniversityFactFileItemFactory createInstance(Translator translator) {
        return new UniversityFactFileItemFactory(translator);
    }
}
