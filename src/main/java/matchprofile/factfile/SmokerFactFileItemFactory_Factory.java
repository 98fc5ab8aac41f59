/*
 * Builds a SmokerFactFileItemFactory from a Translator; the provider is stored at construction and
 * asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmokerFactFileItemFactory_Factory implements Factory<SmokerFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public SmokerFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new SmokerFactFileItemFactory
     * each time.
     */
    @Override
    public SmokerFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static SmokerFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new SmokerFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers holding a Translator can skip the provider.
     */
    public static SmokerFactFileItemFactory createInstance(Translator translator) {
        return new SmokerFactFileItemFactory(translator);
    }
}
