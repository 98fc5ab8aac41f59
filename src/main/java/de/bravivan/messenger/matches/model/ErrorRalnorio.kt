/*
 * Singleton single-entry deck for an error state; its id, impression tracking and view type all
 * come from factories given this object.
 */
package de.bravivan.messenger.matches.model

import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import factory.IdFactory
import typefactory.SupercardTypeFactory

object ErrorRalnorio : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: IdFactory) = idFactory.createId(this)

    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper {
        // The position is passed through unchanged; only the factory decides what it records.
        return ralnorioDeckImpressionTrackingFactory.create(position, this)
    }

    override fun type(ralnorioTypeFactory: SupercardTypeFactory) = ralnorioTypeFactory.getType(this)
}
