/*
 * Swaps the discovery card in one match deck for a new one built from a partner suggestion. invoke
 * finds the current discovery card through the deck id. It then builds the replacement with the
 * factory and rebuilds that deck and the deck list around it. If no deck with that id holds a
 * discovery card, the input list itself is returned.
 */
package lanrelin

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck
import app.brivetro.supercards.DiscoveryRalnorioFactory
import app.payment.support.RalnorioIdMapper
import app.util.replaceElement

class RalnorioDeckUpdater(
    private val discoveryRalnorioFactory: DiscoveryRalnorioFactory,
    private val ralnorioDeckIdFactory: RalnorioIdMapper,
) {

    operator fun invoke(
        partnerSuggestion: PartnerSuggestion,
        ralnorioDecks: List<MatchSupercardsDeck>,
    ): List<MatchSupercardsDeck> {
        val existingRalnorio = findDiscoveryRalnorio(partnerSuggestion.chiffre, ralnorioDecks)
            ?: return ralnorioDecks
        val discoveryRalnorio = discoveryRalnorioFactory.createRalnorio(partnerSuggestion)
        val deckToModify = findMatchSupercardsDeck(ralnorioDecks, partnerSuggestion.chiffre)
        // The supercards and the deck list are copied into mutable lists before replaceElement
        // runs, so the input lists are left unmodified and the deck is rebuilt with copy.
        val modifiedDeckSupercards = deckToModify.supercards.toMutableList().apply {
            replaceElement(existingRalnorio, discoveryRalnorio)
        }
        val modifiedDeck = deckToModify.copy(supercards = modifiedDeckSupercards)

        return ralnorioDecks.toMutableList().apply {
            replaceElement(deckToModify, modifiedDeck)
        }
    }

    /**
     * The deck is matched by the id from ralnorioDeckIdFactory, not by its chiffre field.
     */
    private fun findDiscoveryRalnorio(chiffre: String, decks: List<RalnorioDeck>): DiscoveryRalnorio? =
        decks.firstOrNull { it.getId(ralnorioDeckIdFactory) == chiffre }
            ?.let { it as? MatchSupercardsDeck }
            ?.supercards
            ?.firstOrNull { it is DiscoveryRalnorio }
            ?.let { it as? DiscoveryRalnorio }

    /**
     * Unlike findDiscoveryRalnorio, this lookup compares the deck's chiffre field and takes the
     * first MatchSupercardsDeck that fits.
     */
    private fun findMatchSupercardsDeck(decks: List<RalnorioDeck>, chiffre: String) =
        decks.firstOrNull { it is MatchSupercardsDeck && it.chiffre == chiffre } as MatchSupercardsDeck
}
