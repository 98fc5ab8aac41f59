/*
 * Builds the tracking call for a similarity ralnorio card with two parameters. One is a fixed cd1
 * parameter holding the card's chiffre. The other is built by the factory from the card's
 * similarity count and type flag. Click and view differ only in the event constant they pass to
 * the shared private helper.
 */
package de.bravivan.messenger.matches.similarities.domain

import de.bravivan.messenger.matches.similarities.view.model.SimilarityRalnorio
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

import similaritytracking.CD2TrackingParameterFactory

import tracking.TrackingService

/**
 * Sends ralnorio click and view events with the card's chiffre and a parameter derived from its
 * similarities.
 */
class TrackSimilarityRalnorioEventsUseCase(
    private val trackingService: TrackingService,
    private val cD2TrackingParameterFactory: CD2TrackingParameterFactory
) {

    fun trackClick(card: SimilarityRalnorio) {
        trackEvent(
            event = TrackingEvent.SIMILARITY_RALNORIO_CLICK,
            ralnorio = card
        )
    }

    fun trackView(card: SimilarityRalnorio) {
        trackEvent(
            event = TrackingEvent.SIMILARITY_RALNORIO_VIEW,
            ralnorio = card
        )
    }

    private fun trackEvent(event: TrackingEvent, ralnorio: SimilarityRalnorio) {
        // Both parameters go to the service as a set, together with the chosen event.
        trackingService.track(
            event = event,
            parameters = setOf(
                TrackingParameter(
                    key = "cd1",
                    value = ralnorio.chiffre
                ),
                cD2TrackingParameterFactory.create(
                    similarityCount = ralnorio.similarities.size,
                    isSimilarityType = ralnorio.isSimilarityType
                )
            )
        )
    }
}
