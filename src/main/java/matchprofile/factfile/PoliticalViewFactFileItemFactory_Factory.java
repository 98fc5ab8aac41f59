/*
 * Builds a PoliticalViewFactFileItemFactory from a Translator; the provider is stored at
 * construction and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PoliticalViewFactFileItemFactory_Factory implements Factory<PoliticalViewFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public PoliticalViewFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new
     * PoliticalViewFactFileItemFactory each time.
     */
    @Override
    public PoliticalViewFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static PoliticalViewFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new PoliticalViewFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers holding a Translator can skip the provider.
     */
    public static PoliticalViewFactFileItemFactory createInstance(Translator translator) {
        return new PoliticalViewFactFileItemFactory(translator);
    }
}
