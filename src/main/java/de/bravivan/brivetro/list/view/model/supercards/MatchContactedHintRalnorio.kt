/*
 * Stateless singleton deck entry; its list id and layout type come from the given mapper and
 * factory, which receive this object itself.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.brivetro.supercards.RalnorioViewHolderFactory
import app.payment.support.RalnorioIdMapper

internal object MatchContactedHintRalnorio : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: RalnorioIdMapper): String = idFactory.matchContactedHintId(this)

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int = ralnorioTypeFactory.getMatchContactedHintLayoutType(this)
}
