package de.bravivan.brivetro.list.domain

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import event.occurrence.EventOccurrenceTracker

/**
 * Resets the discount events the match list recorded for an offer, so the offer's discount can
 * be shown again. The event names come from the offer itself, one per product and offer type.
 */
class SuggestionListEventResetter(
    private val eventEngine: EventOccurrenceTracker,
    private val offerEventNameFactory: OfferEventNameFactory,
) {
    /**
     * Makes one reset per pair of product type and offer type. For example, 3 product types
     * besides NONE and 2 offer types give 6 resets, run one after another.
     */
    suspend fun reset(offer: PaywallOffer) {
        // NONE sells nothing, so no event is ever recorded for it.
        ProductType.entries
            .filter { it != ProductType.NONE }
            .forEach { productType ->
                OfferType.entries.forEach { offerType ->
                    eventEngine.reset(offer.getEventName(offerEventNameFactory, productType, offerType))
                }
            }
    }
}
