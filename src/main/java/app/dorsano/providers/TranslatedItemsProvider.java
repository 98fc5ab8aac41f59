/*
 * Dagger factory that builds an OkAlertDialogFactory from a DialogBuilderFactory and a Translator,
 * each obtained from its own provider; create wraps the providers, and newInstance takes ready
 * objects.
 */
package app.dorsano.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection.factories2.DialogBuilderFactory;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedItemsProvider implements Factory<OkAlertDialogFactory> {

    private final Provider<DialogBuilderFactory> translationsProvider;
    private final Provider<Translator> translator;

    public TranslatedItemsProvider(Provider<DialogBuilderFactory> translationsProvider, Provider<Translator> translator) {
        this.translationsProvider = translationsProvider;
        this.translator = translator;
    }

    public static TranslatedItemsProvider create(Provider<DialogBuilderFactory> translationsProvider, Provider<Translator> translator) {
        return new TranslatedItemsProvider(translationsProvider, translator);
    }

    public static OkAlertDialogFactory newInstance(DialogBuilderFactory translationsProvider, Translator translator) {
        return new OkAlertDialogFactory(translationsProvider, translator);
    }

    @Override
    public OkAlertDialogFactory get() {
        // Both providers are called on every get(), and a new OkAlertDialogFactory is returned
        // each time; the DialogBuilderFactory goes first, matching the constructor.
        return newInstance(translationsProvider.get(), translator.get());
    }
}
