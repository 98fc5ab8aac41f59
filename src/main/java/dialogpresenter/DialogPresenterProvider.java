/*
 * Builds RenewCodeDialogPresenter objects that need one runtime argument, a DialogFragment,
 * alongside three injected dependencies. get(fragment) resolves the ConfirmationDialogFactory,
 * Translator and DialogBuilderFactory providers on each call and passes them with the fragment to
 * newInstance. DialogPresenterFactory calls get to serve createPresenter.
 */
package dialogpresenter;

import dagger.internal.Provider;

import androidx.fragment.app.DialogFragment;

import de.bravivan.contract.translation.domain.Translator;

import ui.dialog.ConfirmationDialogFactory;
import app.injection.factories2.DialogBuilderFactory;

public final class DialogPresenterProvider {
    private final Provider<ConfirmationDialogFactory> configSource;
    private final Provider<Translator> translator;
    /**
     * Supplies the DialogBuilderFactory passed last to the presenter constructor.
     */
    private final Provider<DialogBuilderFactory> eventSource;

    public DialogPresenterProvider(Provider<ConfirmationDialogFactory> configProvider, Provider<Translator> translatorProvider, Provider<DialogBuilderFactory> dialogBuilderFactoryProvider) {
        this.configSource = configProvider;
        this.translator = translatorProvider;
        this.eventSource = dialogBuilderFactoryProvider;
    }

    public static DialogPresenterProvider create(Provider<ConfirmationDialogFactory> configProvider, Provider<Translator> translatorProvider, Provider<DialogBuilderFactory> dialogBuilderFactoryProvider) {
        return new DialogPresenterProvider(configProvider, translatorProvider, dialogBuilderFactoryProvider);
    }

    public static RenewCodeDialogPresenter newInstance(DialogFragment fragmentManager, ConfirmationDialogFactory configSource, Translator translator, DialogBuilderFactory dialogBuilderFactory) {
        return new RenewCodeDialogPresenter(fragmentManager, configSource, translator, dialogBuilderFactory);
    }

    /**
     * The fragment is not injected, so callers must supply it on every call; the three providers
     * are read anew each time.
     */
    public RenewCodeDialogPresenter get(DialogFragment fragmentManager) {
        return newInstance(fragmentManager, this.configSource.get(), this.translator.get(), this.eventSource.get());
    }
}
