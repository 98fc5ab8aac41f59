/*
 * Reacts to a notification that the user has received match unlocks. It refreshes the
 * communication rights and the profile unlocks, then fires a tracking event whose name comes from
 * the current paywall offer. Finally it resets the paywall offer cache and loads the offer again,
 * so the cache is refilled before it is next read.
 */
package app.messaging

import de.bravivan.communication.contract.rights.domain.usecase.UpdateAllCommunicationRightsUsecase
import de.bravivan.contract.profileunlock.domain.usecase.LoadProfileUnlocksUseCase
import de.bravivan.notification.contract.domain.NotificationHandler
import de.bravivan.notification.contract.domain.model.NotificationMessage
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase
import event.occurrence.EventOccurrenceTracker

internal class UserReceivedMatchUnlocksHandler(
    private val eventEngine: EventOccurrenceTracker,
    private val loadProfileUnlock: LoadProfileUnlocksUseCase,
    private val getPaywallOffer: GetPaywallOfferUseCase,
    private val offerEventNameFactory: OfferEventNameFactory,
    private val resetPaywallOfferUseCase: ResetPaywallOfferCacheUseCase,
    private val updateAllCommunicationRightsUsecase: UpdateAllCommunicationRightsUsecase
) : NotificationHandler {

    override suspend operator fun invoke(message: NotificationMessage) {
        updateAllCommunicationRightsUsecase()
        loadProfileUnlock()
        // This first fetch may come from the cache, because the reset only happens after the event
        // fires.
        val offer = getPaywallOffer()
        // The event name is built for a direct match-unlock offer, with the factory passed in so
        // the offer itself sets the final name.
        val eventName = offer.getEventName(
                eventNameFactory = offerEventNameFactory,
                productType = ProductType.MATCH_UNLOCK,
                offerType = OfferType.DIRECT
        )
        eventEngine.fire(eventName)

        // cache priming
        resetPaywallOfferUseCase.reset()
        // The returned offer is discarded. The call runs only so the offer is loaded again after
        // the reset.
        getPaywallOffer()
    }
}
