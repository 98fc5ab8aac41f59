/*
 * Dagger factory that wraps a single Translator provider and, on each get(), builds a new
 * ProfileElementTextResolver from the Translator it returns; newInstance does the same for a
 * Translator already in hand.
 */
package app.dorsano.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatorProvider implements Factory<ProfileElementTextResolver> {

    private final Provider<Translator> translator;

    public TranslatorProvider(Provider<Translator> translator) {
        this.translator = translator;
    }

    public static TranslatorProvider create(Provider<Translator> translator) {
        return new TranslatorProvider(translator);
    }

    public static ProfileElementTextResolver newInstance(Translator translator) {
        return new ProfileElementTextResolver(translator);
    }

    @Override
    public ProfileElementTextResolver get() {
        return newInstance(translator.get());
    }
}
