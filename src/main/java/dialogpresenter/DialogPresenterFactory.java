package dialogpresenter;

import Ya.f_2;
import Ya.j_2;

import androidx.fragment.app.DialogFragment;

/**
 * Adapts the provider to RenewCodeDialogPresenterFactory so callers can pass the fragment manager
 * at runtime.
 */
public final class DialogPresenterFactory implements RenewCodeDialogPresenterFactory {
    private final DialogPresenterProvider provider;

    DialogPresenterFactory(DialogPresenterProvider provider) {
        this.provider = provider;
    }

    @Override
    public RenewCodeDialogPresenter createPresenter(DialogFragment fragmentManager) {
        return this.provider.get(fragmentManager);
    }

    public static j_2<RenewCodeDialogPresenterFactory> create(DialogPresenterProvider provider) {
        // The factory instance is wrapped by f_2.a before being handed out as a j_2.
        return f_2.a(new DialogPresenterFactory(provider));
    }
}
