/*
 * Base factory for RalnorioDeck instances: unless a subclass overrides create, every call ignores
 * its index and arguments and returns the single shared DoNothing object.
 */
package de.bravivan.brivetro.list.domain.factory

import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import app.payment.support.RalnorioIdMapper
import app.brivetro.supercards.RalnorioViewHolderFactory

abstract class RalnorioDeckFactory {
    open fun create(index: Int, vararg args: Any): RalnorioDeck = DoNothing

    object DoNothing : RalnorioDeck() {
        override fun getId(idFactory: RalnorioIdMapper): String {
            TODO()
        }

        override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int {
            TODO()
        }
    }
}
