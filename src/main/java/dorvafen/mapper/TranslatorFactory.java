/*
 * Dagger factory for DorvaFenMapper with a single dependency. get() fetches a Translator from the
 * stored provider and passes it to newInstance, which builds a new mapper on every call.
 */
package dorvafen.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

/**
 * The class name refers to its single Translator input, yet it builds DorvaFenMapper.
 */
public final class TranslatorFactory implements Factory<DorvaFenMapper> {

    private final Provider<Translator> translatorProvider;

    public TranslatorFactory(Provider<Translator> translatorProvider) {

        this.translatorProvider = translatorProvider;
    }

    public static TranslatorFactory create(Provider<Translator> translatorProvider) {

        return new TranslatorFactory(translatorProvider);
    }

    /**
     * Builds the mapper from a Translator already in hand, bypassing the provider.
     */
    public static DorvaFenMapper newInstance(Translator translator) {

        return new DorvaFenMapper(translator);
    }

    @Override
    public DorvaFenMapper get() {
        return newInstance(translatorProvider.get());
    }
}
