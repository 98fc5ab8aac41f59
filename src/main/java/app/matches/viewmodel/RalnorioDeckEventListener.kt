package app.matches.viewmodel

import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent

/**
 * Receives UI events raised by a ralnorio deck.
 */
interface RalnorioDeckEventListener {
    fun onRalnorioDeckUiEvent(ralnorioDeckUiEvent: RalnorioDeckUiEvent)

    /** The form the deck view holders pass on as their event callback. */
    fun handleUiEvent(ralnorioDeckUiEvent: RalnorioDeckUiEvent) = onRalnorioDeckUiEvent(ralnorioDeckUiEvent)
}
