/*
 * Takes one tracking event per call and returns nothing.
 */
package de.bravivan.contract.tracking.core.domain

import de.bravivan.contract.tracking.core.model.TrackingEvent

interface TrackEventUseCase {
    operator fun invoke(event: TrackingEvent)
}
