/*
 * Base for factories that build the deck for one relative index from optional extra args. The
 * default returns the shared DoNothing placeholder, which subclasses also return when their
 * conditions fail.
 */
package de.bravivan.messenger.matches.domain

import de.bravivan.messenger.matches.model.RalnorioDeck
import fx.IdFactory
import sx.RalnorioTypeFactory

abstract class RalnorioDeckFactory {
    open fun create(relativeIndex: Int, vararg args: Any): RalnorioDeck = DoNothing

    internal object DoNothing : RalnorioDeck() {
        /**
         * DoNothing has neither an id nor a view type, and both calls throw NotImplementedError.
         * It must therefore be dropped before any id or type lookup.
         */
        override fun getId(idFactory: IdFactory): String = throw NotImplementedError()

        override fun getImpressionTrackingEventWrapper(
            position: Int,
            ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
        ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper =
            ralnorioDeckImpressionTrackingFactory.create(position, this)

        override fun type(ralnorioTypeFactory: RalnorioTypeFactory): Int {
            throw NotImplementedError()
        }
    }
}
