/*
 * Dagger factory producing a ToastFactory bound to a Translator; get() asks the stored provider
 * for the translator at call time and hands it to the static provide(), which constructs a new
 * ToastFactory on every call.
 */
package app.toast;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslationHelperFactory implements Factory<ToastFactory> {
    private final Provider<Translator> translatorProvider;

    public TranslationHelperFactory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    public static TranslationHelperFactory create(Provider<Translator> translatorProvider) {
        return new TranslationHelperFactory(translatorProvider);
    }

    public static ToastFactory provide(Translator translator) {
        return new ToastFactory(translator);
    }

    @Override
    public ToastFactory get() {
        return provide(translatorProvider.get());
    }
}
