/*
 * Puts a match notification into the card deck as a single-card deck, handing its id and view type
 * off to the mapper and factory passed in.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import app.payment.support.RalnorioIdMapper
import app.brivetro.supercards.RalnorioViewHolderFactory

data class MatchNotificationRalnorioDeck(
    val matchNotification: MatchNotification
) : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: RalnorioIdMapper): String =
        idFactory.matchNotificationDeckId(this)

    /**
     * Returns whatever view type the factory assigns to the match-notification layout for this
     * deck.
     */
    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int =
        ralnorioTypeFactory.getMatchNotificationLayoutType(this)
}
