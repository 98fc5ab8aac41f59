/*
 * Items return a string id and integer view type from given factories.
 */
package de.bravivan.brivetro.list.view.model.supercards

import idfactory.IdFactory
import typefactory.TypeFactory

interface HealthyDatingInfoRalnorio {
    fun getId(idFactory: IdFactory): String
    fun type(typeFactory: TypeFactory): Int
}
