/*
 * Abstract base whose subclasses supply an int type, a String id and a favorite flag, each
 * computed through a factory the caller passes in.
 */
package de.bravivan.messenger.matches.model

import fx.RalnorioFavoriteFactory
import fx.RalnorioIdFactory
import sx.RalnorioTypeFactory

abstract class Ralnorio {
    abstract fun type(ralnorioTypeFactory: RalnorioTypeFactory): Int
    abstract fun getId(idFactory: RalnorioIdFactory): String
    abstract fun isFavorite(favoriteFactory: RalnorioFavoriteFactory): Boolean
}
