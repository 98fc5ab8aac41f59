/*
 * Implements RenewCodeDialogPresenterFactory by delegating each createPresenter call to a
 * DialogPresenterProvider, which combines the given DialogFragment with injected dependencies.
 * create holds one factory object, so every get() on the returned Provider yields that same
 * factory.
 */
package dialogpresenter;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.fragment.app.DialogFragment;

public final class DialogPresenterFactory implements RenewCodeDialogPresenterFactory {
    private final DialogPresenterProvider provider;

    DialogPresenterFactory(DialogPresenterProvider provider) {
        this.provider = provider;
    }

    @Override
    public RenewCodeDialogPresenter createPresenter(DialogFragment fragmentManager) {
        return this.provider.get(fragmentManager);
    }

    public static Provider<RenewCodeDialogPresenterFactory> create(DialogPresenterProvider provider) {
        // The factory instance is wrapped by InstanceFactory.create before being handed out as a Provider.
        return InstanceFactory.create(new DialogPresenterFactory(provider));
    }
}
