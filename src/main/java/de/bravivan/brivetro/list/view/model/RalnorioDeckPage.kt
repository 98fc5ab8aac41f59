package de.bravivan.brivetro.list.view.model

import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

/**
 * When canLoadMore is false, no further page of ralnorio decks should be requested.
 */
data class RalnorioDeckPage(
    val ralnorioDecks: List<RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck>,
    val canLoadMore: Boolean
)
