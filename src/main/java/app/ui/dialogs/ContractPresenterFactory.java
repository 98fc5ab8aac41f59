/*
 * Supplies Dagger with a ConfirmDialogFactory made from a DialogBuilderFactory and a Translator.
 * get() resolves both providers and forwards them to newInstance, which calls the constructor with
 * the builder factory first and the translator second.
 */
package app.ui.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

import app.injection.factories2.DialogBuilderFactory;
import app.editprofile.di.ConfirmDialogFactory;

public final class ContractPresenterFactory implements Factory<ConfirmDialogFactory> {
    /**
     * Provides the DialogBuilderFactory passed as the first constructor argument.
     */
    private final Provider<DialogBuilderFactory> configSource;
    private final Provider<Translator> translator;

    public ContractPresenterFactory(Provider<DialogBuilderFactory> configSource, Provider<Translator> translator) {
        this.configSource = configSource;
        this.translator = translator;
    }

    public static ContractPresenterFactory create(Provider<DialogBuilderFactory> configSource, Provider<Translator> translator) {
        return new ContractPresenterFactory(configSource, translator);
    }

    public static ConfirmDialogFactory newInstance(DialogBuilderFactory dialogBuilderFactory, Translator translator) {
        return new ConfirmDialogFactory(dialogBuilderFactory, translator);
    }

    @Override
    public ConfirmDialogFactory get() {
        // A new ConfirmDialogFactory is built on each call.
        return newInstance(this.configSource.get(), this.translator.get());
    }
}
