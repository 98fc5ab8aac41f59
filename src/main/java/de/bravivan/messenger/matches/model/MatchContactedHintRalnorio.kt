/*
 * Singleton single-entry deck with no fields; id, impression tracking and view type come from
 * factories given this object.
 */
package de.bravivan.messenger.matches.model

import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import factory.IdFactory
import typefactory.SupercardTypeFactory

object MatchContactedHintRalnorio : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: IdFactory) = idFactory.createId(this)

    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper {
        // Every call passes the same instance, so this object contributes no per-call data beyond
        // position.
        return ralnorioDeckImpressionTrackingFactory.create(position, this)
    }

    override fun type(ralnorioTypeFactory: SupercardTypeFactory) = ralnorioTypeFactory.getType(this)
}
