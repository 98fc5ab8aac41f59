/*
 * Sends view and click events for a similarity card to the tracking service. Both public methods
 * share one helper that attaches the same three custom dimensions, and each only picks the event
 * type.
 */
package de.bravivan.messenger.matches.similarities.domain

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.TrackingService

class TrackZalreRenRalnorioEventsUseCaseImpl(
    private val trackingService: TrackingService
) : TrackZalreRenRalnorioEventsUseCase {

    private fun trackEvent(trackingEvent: TrackingEvent, cardPosition: String, chiffre: String, itemName: String) {
        // The dimensions are not in argument order: cd1 gets the chiffre, cd2 the card position
        // and cd3 the item name. For example, trackView("2", "abc", "x") sends cd1=abc, cd2=2,
        // cd3=x.
        val customDimensions = setOf(
            TrackingParameter("cd1", chiffre),
            TrackingParameter("cd2", cardPosition),
            TrackingParameter("cd3", itemName)
        )

        trackingService.trackEvent(trackingEvent, customDimensions)
    }

    override fun trackView(cardPosition: String, chiffre: String, itemName: String) {
        trackEvent(TrackingEvent.SPECIAL_SIMILARITY_RALNORIO_VIEW, cardPosition, chiffre, itemName)
    }

    override fun trackClick(cardPosition: String, chiffre: String, itemName: String) {
        trackEvent(TrackingEvent.SPECIAL_SIMILARITY_RALNORIO_CLICK, cardPosition, chiffre, itemName)
    }
}
