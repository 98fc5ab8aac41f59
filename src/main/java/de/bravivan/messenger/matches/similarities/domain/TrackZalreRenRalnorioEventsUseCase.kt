/*
 * Declares view and click tracking calls, each taking a card position, a chiffre and an item name.
 */
package de.bravivan.messenger.matches.similarities.domain

interface TrackZalreRenRalnorioEventsUseCase {
    fun trackView(cardPosition: String, chiffre: String, itemName: String)
    fun trackClick(cardPosition: String, chiffre: String, itemName: String)
}
