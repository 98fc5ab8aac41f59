package belteria;

import Ya.f_2;
import Ya.j_2;

import androidx.lifecycle.SavedStateHandle;

/**
 * Adapts QualityDialogFactory to the QualityViewModelFactory interface by forwarding createFor.
 */
public final class QualityDialogPresenterAdapter implements QualityViewModel.QualityViewModelFactory {
    private final QualityDialogFactory factoryHolder;

    QualityDialogPresenterAdapter(QualityDialogFactory qualityDialogFactory) {
        this.factoryHolder = qualityDialogFactory;
    }

    public static j_2<QualityViewModel.QualityViewModelFactory> create(QualityDialogFactory qualityDialogFactory) {
        // The adapter is wrapped by f_2.a so it can be handed out as a j_2 provider.
        return f_2.a(new QualityDialogPresenterAdapter(qualityDialogFactory));
    }

    @Override
    public BelteRiaViewModel createViewModel(SavedStateHandle handle) {
        return factoryHolder.createFor(handle);
    }
}
