package di.suggestions

import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

/**
 * Holds one list of ralnorio decks as a single value, so a list can be handed on (or be absent)
 * as a whole.
 */
data class RalnorioDeckListWrapper(
    val ralnorioDecks: List<RalnorioDeck>
)
