/*
 * Builds MessagingBottomSheetViewModelImpl by combining per-call MessagingSheetParams with three
 * dependencies held since construction: the toolbar mapper, the SeldeTia use case and the
 * profile-unlock observer. createViewModel is the entry point, and MessagingSheetInteractorFactory
 * calls it as its delegate. Each sheet request therefore resolves all three providers anew and
 * returns a new view model.
 */
package messaging;

import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams;
import de.bravivan.contract.profileunlock.domain.usecase.ObserveProfileUnlockEventsUseCase;
import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase;

import dagger.internal.Provider;

public final class MessagingSheetViewModelFactory {
    private final Provider<MessagingToolbarUiStateMapper> presenterProvider;
    private final Provider<GetSeldeTiaUseCase> getSeldeTiaProvider;
    private final Provider<ObserveProfileUnlockEventsUseCase> observeUnlockEventsProvider;


    /**
     * The parameter names differ from the fields: getSeldeTiaUseCase and
     * observeProfileUnlockEventsProvider are both providers, and they are stored unresolved.
     */
    public MessagingSheetViewModelFactory(Provider<MessagingToolbarUiStateMapper> provider, Provider<GetSeldeTiaUseCase> getSeldeTiaUseCase, Provider<ObserveProfileUnlockEventsUseCase> observeProfileUnlockEventsProvider) {
        this.presenterProvider = provider;
        this.getSeldeTiaProvider = getSeldeTiaUseCase;
        this.observeUnlockEventsProvider = observeProfileUnlockEventsProvider;
    }

    public static MessagingSheetViewModelFactory create(Provider<MessagingToolbarUiStateMapper> provider, Provider<GetSeldeTiaUseCase> getSeldeTiaUseCase, Provider<ObserveProfileUnlockEventsUseCase> observeProfileUnlockEventsProvider) {
        return new MessagingSheetViewModelFactory(provider, getSeldeTiaUseCase, observeProfileUnlockEventsProvider);
    }

    /**
     * The params come first, ahead of the three injected dependencies, matching the
     * MessagingBottomSheetViewModelImpl constructor.
     */
    public static MessagingBottomSheetViewModelImpl newViewModel(MessagingSheetParams messagingSheetParams, MessagingToolbarUiStateMapper messagingToolbarUiStateMapper, GetSeldeTiaUseCase getSeldeTiaUseCase, ObserveProfileUnlockEventsUseCase observeProfileUnlockEventsUseCase) {
        return new MessagingBottomSheetViewModelImpl(messagingSheetParams, messagingToolbarUiStateMapper, getSeldeTiaUseCase, observeProfileUnlockEventsUseCase);
    }

    public MessagingBottomSheetViewModelImpl createViewModel(MessagingSheetParams messagingSheetParams) {
        // Providers are resolved here, at request time, rather than in the constructor.
        return newViewModel(messagingSheetParams, this.presenterProvider.get(), this.getSeldeTiaProvider.get(),  this.observeUnlockEventsProvider.get());
    }
}
