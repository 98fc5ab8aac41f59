/*
 * Singleton single-entry deck for a premium banner, carrying no data; id, impression tracking and
 * view type come from factories given this object.
 */
package de.bravivan.messenger.matches.model

import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import factory.IdFactory
import typefactory.SupercardTypeFactory

/**
 * Being an object, every placement of the banner is the same instance and thus equal.
 */
object PremiumBannerRalnorio : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: IdFactory) = idFactory.createId(this)

    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper {
        return ralnorioDeckImpressionTrackingFactory.create(position, this)
    }

    override fun type(ralnorioTypeFactory: SupercardTypeFactory) = ralnorioTypeFactory.getType(this)
}
