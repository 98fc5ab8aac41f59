/*
 * Builds an EducationFactFileItemFactory from a Translator; the provider is stored at construction
 * and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EducationFactFileItemFactory_Factory implements Factory<EducationFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public EducationFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new
     * EducationFactFileItemFactory each time.
     */
    @Override
    public EducationFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static EducationFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new EducationFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers holding a Translator can skip the provider.
     */
    public static EducationFactFileItemFactory createInstance(Translator translator) {
        return new EducationFactFileItemFactory(translator);
    }
}
