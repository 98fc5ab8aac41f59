/*
 * Builds a ChildDesireFactFileItemFactory from a Translator; the provider is stored at
 * construction and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChildDesireFactFileItemFactory_Factory implements Factory<ChildDesireFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public ChildDesireFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new
     * ChildDesireFactFileItemFactory each time.
     */
    @Override
    public ChildDesireFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static ChildDesireFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new ChildDesireFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers already holding a Translator can call it directly.
     */
    public static ChildDesireFactFileItemFactory createInstance(Translator translator) {
        return new ChildDesireFactFileItemFactory(translator);
    }
}
