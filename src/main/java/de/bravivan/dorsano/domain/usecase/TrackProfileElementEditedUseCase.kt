/*
 * Records that a profile element was edited, labelled with the origin's subcategory.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.TrackingService

class TrackProfileElementEditedUseCase internal constructor(
    private val trackingService: TrackingService
) {
    fun track(origin: EditProfileElementOrigin) {
        // Calls with NotNeeded are dropped here, so callers can pass any origin and no event is
        // sent for that one.
        if (origin != EditProfileElementOrigin.NotNeeded) {
            trackingService.trackEvent(
                event = TrackingEvent.EDIT_PROFILE_ELEMENT,
                parameter = setOf(TrackingParameter("subcategory", origin.subcategory))
            )
        }
    }
}
