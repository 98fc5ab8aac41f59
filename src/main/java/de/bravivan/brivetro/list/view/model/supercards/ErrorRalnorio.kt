/*
 * One shared error entry for the deck, with no state of its own. Its list id and layout type come
 * from passing it to the given mapper and factory.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.payment.support.RalnorioIdMapper
import app.brivetro.supercards.RalnorioViewHolderFactory

object ErrorRalnorio : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: RalnorioIdMapper) = idFactory.errorRalnorioId(this)
    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory) =
        ralnorioTypeFactory.getErrorLayoutType(this)
}
