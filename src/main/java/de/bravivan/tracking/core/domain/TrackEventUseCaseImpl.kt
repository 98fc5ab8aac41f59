/*
 * Sends each tracking event to every injected EventTracker in the set's iteration order. With an
 * empty set, the event goes nowhere.
 */
package de.bravivan.tracking.core.domain

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import tracking.adjust4.EventTracker

internal class TrackEventUseCaseImpl(
    private val trackers: Set<@JvmSuppressWildcards EventTracker>
) : TrackEventUseCase {
    override fun invoke(trackingEvent: TrackingEvent) {
        trackers.forEach { tracker ->
            tracker.trackEvent(trackingEvent)
        }
    }
}
