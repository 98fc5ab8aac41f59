/*
 * Builds a DrinkingHabitsFactFileItemFactory from a Translator held behind a provider that is
 * stored here and asked only in get.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrinkingHabitsFactFileItemFactory_Factory implements Factory<DrinkingHabitsFactFileItemFactory> {
    private final Provider<Translator> translatorProvider;

    public DrinkingHabitsFactFileItemFactory_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Each call fetches a Translator from the provider and returns a new
     * DrinkingHabitsFactFileItemFactory.
     */
    @Override
    public DrinkingHabitsFactFileItemFactory get() {
        return createInstance(translatorProvider.get());
    }

    public static DrinkingHabitsFactFileItemFactory_Factory create(Provider<Translator> translatorProvider) {
        return new DrinkingHabitsFactFileItemFactory_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers already holding a Translator can call it directly.
     */
    public static DrinkingHabitsFactFileItemFactory createInstance(Translator translator) {
        return new DrinkingHabitsFactFileItemFactory(translator);
    }
}
