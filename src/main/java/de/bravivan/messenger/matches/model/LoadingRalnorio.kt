/*
 * Single-entry deck shown while loading, resolving id, impression tracking and view type by
 * passing itself to factories.
 */
package de.bravivan.messenger.matches.model

import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import factory.IdFactory
import typefactory.SupercardTypeFactory

/**
 * The id makes separate loading entries unequal as data class values, unlike the object-based
 * decks.
 */
data class LoadingRalnorio(val id: String) : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: IdFactory) = idFactory.createId(this)

    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper {
        return ralnorioDeckImpressionTrackingFactory.create(position, this)
    }

    override fun type(ralnorioTypeFactory: SupercardTypeFactory) = ralnorioTypeFactory.getType(this)
}
