package app.ui.dialogs;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.translation.domain.Translator;

import app.injection.factories2.DialogBuilderFactory;
import app.editprofile.di.ConfirmDialogFactory;

/**
 * The field named configSource actually holds the DialogBuilderFactory provider, not a config
 * source.
 */
public final class ContractPresenterFactory implements e_2<ConfirmDialogFactory> {
    private final j_2<DialogBuilderFactory> configSource;
    private final j_2<Translator> translator;

    public ContractPresenterFactory(j_2<DialogBuilderFactory> configSource, j_2<Translator> translator) {
        this.configSource = configSource;
        this.translator = translator;
    }

    public static ContractPresenterFactory create(j_2<DialogBuilderFactory> configSource, j_2<Translator> translator) {
        return new ContractPresenterFactory(configSource, translator);
    }

    public static ConfirmDialogFactory newInstance(DialogBuilderFactory dialogBuilderFactory, Translator translator) {
        return new ConfirmDialogFactory(dialogBuilderFactory, translator);
    }

    @Override
    public ConfirmDialogFactory get() {
        // The dialog builder factory is passed first and the translator second, matching the
        // ConfirmDialogFactory constructor.
        return newInstance(this.configSource.get(), this.translator.get());
    }
}
