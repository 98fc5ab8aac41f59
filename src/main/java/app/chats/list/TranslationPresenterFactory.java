/*
 * Dagger factory for TranslatedContactStatusFormatter. get() fetches a Translator from its
 * provider and passes it to the static newPresenter, which wraps it in a newly constructed
 * formatter.
 */
package app.chats.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslationPresenterFactory implements Factory<TranslatedContactStatusFormatter> {
    private final Provider<Translator> translatorProvider;

    public TranslationPresenterFactory(Provider<Translator> provider) {
        this.translatorProvider = provider;
    }

    public static TranslationPresenterFactory create(Provider<Translator> provider) {
        return new TranslationPresenterFactory(provider);
    }

    public static TranslatedContactStatusFormatter newPresenter(Translator translator) {
        return new TranslatedContactStatusFormatter(translator);
    }

    @Override
    public TranslatedContactStatusFormatter get() {
        // The provider is queried at each call, and newPresenter always uses new, so no product is
        // reused between get() calls.
        return newPresenter(this.translatorProvider.get());
    }
}
