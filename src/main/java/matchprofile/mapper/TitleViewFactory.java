/*
 * Produces MatchProfileMenuMapper, which depends only on a Translator; ProfileScreenFactory takes
 * this mapper as its third argument. The Translator provider is read on each get() and never at
 * construction.
 */
package matchprofile.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TitleViewFactory implements Factory<MatchProfileMenuMapper> {
    private final Provider<Translator> translatorProvider;

    public TitleViewFactory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    public static TitleViewFactory create(Provider<Translator> translatorProvider) {
        return new TitleViewFactory(translatorProvider);
    }

    /**
     * Builds the mapper directly from a Translator the caller already holds.
     */
    public static MatchProfileMenuMapper newInstance(Translator translator) {
        return new MatchProfileMenuMapper(translator);
    }

    @Override
    public MatchProfileMenuMapper get() {
        return newInstance(translatorProvider.get());
    }
}
