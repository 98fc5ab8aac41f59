/*
 * Builds a ReligionFactFileItemFactory from a Translator; the provider is stored at construction
 * and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReligionFactFileItemFactory_Factory implements Factory<ReligionFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public ReligionFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new
     * ReligionFactFileItemFactory each time.
     */
    @Override
    public ReligionFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static ReligionFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new ReligionFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers holding a Translator can skip the provider.
     */
    public static ReligionFactFileItemFactory createInstance(Translator translator) {
        return new ReligionFactFileItemFactory(translator);
    }
}
