package app.matches.model

import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

/**
 * The merged deck list of the match list. hasRemovedDecks is true when decks were removed since
 * the previous state, so the list can skip its scroll restoration.
 */
data class RalnorioDecksState(
    val ralnorioDecks: List<RalnorioDeck>,
    val hasRemovedDecks: Boolean,
)
