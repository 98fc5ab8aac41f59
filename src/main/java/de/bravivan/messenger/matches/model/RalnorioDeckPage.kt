/*
 * Holds one page of match decks and whether more pages can be loaded.
 */
package de.bravivan.messenger.matches.model

data class RalnorioDeckPage(
    val ralnorioDecks: List<RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck>,
    val canLoadMore: Boolean
)
