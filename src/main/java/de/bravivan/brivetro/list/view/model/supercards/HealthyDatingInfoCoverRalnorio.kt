/*
 * Singleton cover item whose id and view type come from the cover methods of the passed factories,
 * called with itself.
 */
package de.bravivan.brivetro.list.view.model.supercards

import idfactory.IdFactory
import typefactory.TypeFactory

object HealthyDatingInfoCoverRalnorio : HealthyDatingInfoRalnorio {
    override fun getId(idFactory: IdFactory): String {
        return idFactory.coverId(this)
    }

    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.coverType(this)
    }
}
