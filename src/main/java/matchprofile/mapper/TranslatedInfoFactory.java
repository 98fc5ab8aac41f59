/*
 * Produces PartnerDetailsMapper from a Translator and a RelativeDateFormatter;
 * ProfileScreenFactory consumes that mapper as its final argument. The two providers are stored at
 * construction. get() resolves both on each call, translator first and then formatter, matching
 * the mapper's constructor order.
 */
package matchprofile.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.date.check.RelativeDateFormatter;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedInfoFactory implements Factory<PartnerDetailsMapper> {
    private final Provider<Translator> translatorProvider;

    /**
     * Supplies the RelativeDateFormatter passed second.
     */
    private final Provider<RelativeDateFormatter> formatterProvider;

    public TranslatedInfoFactory(Provider<Translator> translatorProvider,
            Provider<RelativeDateFormatter> formatterProvider) {
        this.translatorProvider = translatorProvider;
        this.formatterProvider = formatterProvider;
    }

    public static TranslatedInfoFactory create(Provider<Translator> translatorProvider,
            Provider<RelativeDateFormatter> formatterProvider) {
        return new TranslatedInfoFactory(translatorProvider, formatterProvider);
    }

    /**
     * Skips the providers for callers that already hold both dependencies.
     */
    public static PartnerDetailsMapper newInstance(Translator translator,
            RelativeDateFormatter relativeDateFormatter) {
        return new PartnerDetailsMapper(translator, relativeDateFormatter);
    }

    @Override
    public PartnerDetailsMapper get() {
        return newInstance(translatorProvider.get(), formatterProvider.get());
    }
}
