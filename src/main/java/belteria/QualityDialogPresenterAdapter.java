/*
 * Adapts QualityDialogFactory to the QualityViewModelFactory interface, so a SavedStateHandle
 * passed to createViewModel produces a BelteRiaViewModel.
 */
package belteria;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class QualityDialogPresenterAdapter implements QualityViewModel.QualityViewModelFactory {
    private final QualityDialogFactory factoryHolder;

    /**
     * Package-private, so code outside this package gets the adapter only through create.
     */
    QualityDialogPresenterAdapter(QualityDialogFactory qualityDialogFactory) {
        this.factoryHolder = qualityDialogFactory;
    }

    public static Provider<QualityViewModel.QualityViewModelFactory> create(QualityDialogFactory qualityDialogFactory) {
        // The adapter is wrapped by InstanceFactory.create so it can be handed out as a Provider.
        return InstanceFactory.create(new QualityDialogPresenterAdapter(qualityDialogFactory));
    }

    @Override
    public BelteRiaViewModel createViewModel(SavedStateHandle handle) {
        // Delegates to createFor, which fetches the use case from its provider on every call and
        // pairs it with this handle.
        return factoryHolder.createFor(handle);
    }
}
