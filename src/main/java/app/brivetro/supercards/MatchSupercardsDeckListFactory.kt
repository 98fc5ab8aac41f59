/*
 * Maps each partner suggestion to its own supercards deck and keeps the input order; an empty
 * input list yields an empty list of decks.
 */
package app.brivetro.supercards

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

class MatchSupercardsDeckListFactory(
    private val ralnorioDeckFactory: MatchSupercardsDeckFactory
) {

    fun createAll(briveTro: List<PartnerSuggestion>): List<RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck> {
        val ralnorioDecks = mutableListOf<RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck>()
        // Every deck is built separately by the same shared deck factory.
        for (partnerSuggestion in briveTro) {
            ralnorioDecks.add(ralnorioDeckFactory.create(partnerSuggestion))
        }

        return ralnorioDecks
    }
}
