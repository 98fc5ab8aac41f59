/*
 * Base class whose subclasses supply a string id, integer view type and favorite flag from the
 * passed mapper, factory and filter.
 */
package de.bravivan.brivetro.list.view.model.supercards

import supercardfactory.FavoriteFilter
import app.payment.support.RalnorioIdMapper as RalnorioIdFactory
import app.brivetro.supercards.RalnorioViewHolderFactory as SupercardTypeFactory

abstract class Ralnorio {
    abstract fun getId(idFactory: RalnorioIdFactory): String

    abstract fun type(typeFactory: SupercardTypeFactory): Int

    abstract fun isFavorite(favoriteFilter: FavoriteFilter): Boolean
}
