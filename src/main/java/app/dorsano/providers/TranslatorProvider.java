package app.dorsano.providers;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Supplies ProfileElementTextResolver instances that depend only on a Translator.
 */
public final class TranslatorProvider implements e_2<ProfileElementTextResolver> {

    private final j_2<Translator> translator;

    public TranslatorProvider(j_2<Translator> translator) {
        this.translator = translator;
    }

    /**
     * Only wraps the translator provider; nothing is resolved until get() runs.
     */
    public static TranslatorProvider create(j_2<Translator> translator) {
        return new TranslatorProvider(translator);
    }

    public static ProfileElementTextResolver newInstance(Translator translator) {
        return new ProfileElementTextResolver(translator);
    }

    @Override
    public ProfileElementTextResolver get() {
        // Resolves the translator and builds a new resolver on every call, so none is shared.
        return newInstance(translator.get());
    }
}
