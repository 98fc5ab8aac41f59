/*
 * Builds UserReceivedMatchUnlocksHandler objects from six providers: an event tracker, the
 * profile-unlock loader, the paywall offer lookup, the offer event name factory, the paywall cache
 * reset and the communication rights update. The constructor or of() only stores them. get()
 * resolves all six in field order and passes them to newInstance, which calls the handler
 * constructor with the same order.
 */
package app.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.communication.contract.rights.domain.usecase.UpdateAllCommunicationRightsUsecase;
import de.bravivan.contract.profileunlock.domain.usecase.LoadProfileUnlocksUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase;
import event.occurrence.EventOccurrenceTracker;

public final class ProfileUnlockFactory implements Factory<UserReceivedMatchUnlocksHandler> {

    /**
     * Despite its field name, this provider supplies the EventOccurrenceTracker. That value
     * reaches the handler as its first argument, named eventEngine in newInstance.
     */
    private final Provider<EventOccurrenceTracker> settingsProvider;

    private final Provider<LoadProfileUnlocksUseCase> loadUnlocksProvider;

    private final Provider<GetPaywallOfferUseCase> paywallProvider;

    private final Provider<OfferEventNameFactory> offerNameProvider;

    private final Provider<ResetPaywallOfferCacheUseCase> resetCacheProvider;

    private final Provider<UpdateAllCommunicationRightsUsecase> updateRightsProvider;

    /**
     * Each of the six parameter types is distinct. As a result, passing providers in the wrong
     * order fails at compile time rather than at runtime.
     */
    public ProfileUnlockFactory(
            Provider<EventOccurrenceTracker> settingsProvider,
            Provider<LoadProfileUnlocksUseCase> loadUnlocksProvider,
            Provider<GetPaywallOfferUseCase> paywallProvider,
            Provider<OfferEventNameFactory> offerNameProvider,
            Provider<ResetPaywallOfferCacheUseCase> resetCacheProvider,
            Provider<UpdateAllCommunicationRightsUsecase> updateRightsProvider) {
        this.settingsProvider = settingsProvider;
        this.loadUnlocksProvider = loadUnlocksProvider;
        this.paywallProvider = paywallProvider;
        this.offerNameProvider = offerNameProvider;
        this.resetCacheProvider = resetCacheProvider;
        this.updateRightsProvider = updateRightsProvider;
    }

    public static ProfileUnlockFactory of(
            Provider<EventOccurrenceTracker> settingsProvider,
            Provider<LoadProfileUnlocksUseCase> loadUnlocksProvider,
            Provider<GetPaywallOfferUseCase> paywallProvider,
            Provider<OfferEventNameFactory> offerNameProvider,
            Provider<ResetPaywallOfferCacheUseCase> resetCacheProvider,
            Provider<UpdateAllCommunicationRightsUsecase> updateRightsProvider) {
        return new ProfileUnlockFactory(settingsProvider, loadUnlocksProvider, paywallProvider, offerNameProvider, resetCacheProvider, updateRightsProvider);
    }

    /**
     * Creates the handler directly when all six dependencies are already in hand. The arguments go
     * to the constructor unchanged and in the declared order, tracker first and rights update
     * last.
     */
    public static UserReceivedMatchUnlocksHandler newInstance(EventOccurrenceTracker eventEngine, LoadProfileUnlocksUseCase loadProfileUnlocksUseCase, GetPaywallOfferUseCase getPaywallOfferUseCase, OfferEventNameFactory offerEventNameFactory, ResetPaywallOfferCacheUseCase resetPaywallOfferCacheUseCase, UpdateAllCommunicationRightsUsecase updateAllCommunicationRightsUsecase) {
        return new UserReceivedMatchUnlocksHandler(eventEngine, loadProfileUnlocksUseCase, getPaywallOfferUseCase, offerEventNameFactory, resetPaywallOfferCacheUseCase, updateAllCommunicationRightsUsecase);
    }

    @Override
    public UserReceivedMatchUnlocksHandler get() {
        // All six providers are queried on every call, before the handler exists. For example, two
        // get() calls trigger twelve provider lookups and yield two separate handlers.
        return newInstance(settingsProvider.get(), loadUnlocksProvider.get(), paywallProvider.get(), offerNameProvider.get(), resetCacheProvider.get(), updateRightsProvider.get());
    }
}
