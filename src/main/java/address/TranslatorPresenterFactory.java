/*
 * Builds AddressFormatter instances for Dagger. The Translator provider is stored at construction
 * and resolved on every get call, then passed to the static provide method, which calls the
 * AddressFormatter constructor directly, so each get returns a new formatter.
 */
package address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatorPresenterFactory implements Factory<AddressFormatter> {
    private final Provider<Translator> translatorProvider;

    public TranslatorPresenterFactory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    public static TranslatorPresenterFactory create(Provider<Translator> translatorProvider) {
        return new TranslatorPresenterFactory(translatorProvider);
    }

    public static AddressFormatter provide(Translator translator) {
        return new AddressFormatter(translator);
    }

    @Override
    public AddressFormatter get() {
        return provide(translatorProvider.get());
    }
}
