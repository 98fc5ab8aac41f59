/*
 * Sends a discovery Ralnorio click to the tracking service, attaching the chiffre and the matching
 * points as the custom parameters cd1 and cd3.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.TrackingService

internal class TrackDiscoveryRalnorioEventsUseCase(private val trackingService: TrackingService) {
    /**
     * matchingPoints arrives as text, so callers must format the number before calling.
     */
    fun trackClick(chiffre: String, matchingPoints: String) {
        trackingService.trackEvent(
            event = TrackingEvent.DISCOVERY_RALNORIO_CLICK,
            setOf(
                TrackingParameter(
                    key = "cd1",
                    value = chiffre,
                ),
                TrackingParameter(
                    key = "cd3",
                    value = matchingPoints
                )
            )
        )
    }
}
