package app.dorsano.providers;

import Ya.e_2;
import Ya.j_2;

import app.injection.factories2.DialogBuilderFactory;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Supplies OkAlertDialogFactory instances; the first field holds a dialog builder factory, not
 * translations.
 */
public final class TranslatedItemsProvider implements e_2<OkAlertDialogFactory> {

    private final j_2<DialogBuilderFactory> translationsProvider;
    private final j_2<Translator> translator;

    public TranslatedItemsProvider(j_2<DialogBuilderFactory> translationsProvider, j_2<Translator> translator) {
        this.translationsProvider = translationsProvider;
        this.translator = translator;
    }

    /**
     * Only wraps the providers; nothing is resolved until get() runs.
     */
    public static TranslatedItemsProvider create(j_2<DialogBuilderFactory> translationsProvider, j_2<Translator> translator) {
        return new TranslatedItemsProvider(translationsProvider, translator);
    }

    /**
     * Argument order, builder factory then translator, matches the constructor.
     */
    public static OkAlertDialogFactory newInstance(DialogBuilderFactory translationsProvider, Translator translator) {
        return new OkAlertDialogFactory(translationsProvider, translator);
    }

    @Override
    public OkAlertDialogFactory get() {
        // Resolves both providers and builds a new dialog factory on every call.
        return newInstance(translationsProvider.get(), translator.get());
    }
}
