package app.chats.list;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Produces a TranslatedContactStatusFormatter backed by the given Translator, making a new one on
 * each get().
 */
public final class TranslationPresenterFactory implements e_2<TranslatedContactStatusFormatter> {
    private final j_2<Translator> translatorProvider;

    public TranslationPresenterFactory(j_2<Translator> provider) {
        this.translatorProvider = provider;
    }

    public static TranslationPresenterFactory create(j_2<Translator> provider) {
        return new TranslationPresenterFactory(provider);
    }

    /**
     * Wraps the translator directly, for use without a provider.
     */
    public static TranslatedContactStatusFormatter newPresenter(Translator translator) {
        return new TranslatedContactStatusFormatter(translator);
    }

    @Override
    public TranslatedContactStatusFormatter get() {
        return newPresenter(this.translatorProvider.get());
    }
}
