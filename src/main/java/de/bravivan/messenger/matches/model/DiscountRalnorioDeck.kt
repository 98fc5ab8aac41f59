/*
 * A single-entry deck that carries a paywall offer and delegates id, impression tracking and view
 * type to factories by passing itself.
 */
package de.bravivan.messenger.matches.model

import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import de.bravivan.payment.contract.domain.model.PaywallOffer
import factory.IdFactory
import typefactory.SupercardTypeFactory

/**
 * paywallOffer is a var, so reassigning it changes this data class's equals and hashCode.
 */
data class DiscountRalnorioDeck(val id: String, var paywallOffer: PaywallOffer) : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: IdFactory) = idFactory.createId(this)

    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper {
        return ralnorioDeckImpressionTrackingFactory.create(position, this)
    }

    override fun type(ralnorioTypeFactory: SupercardTypeFactory) = ralnorioTypeFactory.getType(this)
}
