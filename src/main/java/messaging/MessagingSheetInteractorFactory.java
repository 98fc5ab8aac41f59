/*
 * Adapts MessagingSheetViewModelFactory to the MessagingSheetProvider interface, so a caller
 * holding only MessagingSheetParams can get a view model whose other dependencies the delegate
 * fills in. The static create wraps a single adapter in a provider, and createSheet forwards each
 * params object straight to the delegate's createViewModel.
 */
package messaging;

import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MessagingSheetInteractorFactory implements MessagingSheetProvider {
    private final MessagingSheetViewModelFactory delegate;

    MessagingSheetInteractorFactory(MessagingSheetViewModelFactory messagingBottomSheetViewModelFactory) {
        this.delegate = messagingBottomSheetViewModelFactory;
    }

    /**
     * InstanceFactory.create returns this same wrapper for every lookup; only the view models it
     * creates are new.
     */
    public static Provider<MessagingSheetProvider> create(MessagingSheetViewModelFactory messagingBottomSheetViewModelFactory) {
        return InstanceFactory.create(new MessagingSheetInteractorFactory(messagingBottomSheetViewModelFactory));
    }

    @Override // messaging.MessagingSheetProvider
    public MessagingBottomSheetViewModelImpl createSheet(MessagingSheetParams messagingSheetParams) {
        return this.delegate.createViewModel(messagingSheetParams);
    }
}
