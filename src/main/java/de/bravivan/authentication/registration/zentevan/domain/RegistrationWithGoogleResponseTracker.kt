/*
 * Supplies Google-specific tracking events to the RegistrationResponseTracker base class, which
 * receives the TrackEventUseCase; the three overrides cover success, an error with a code, and an
 * error without one.
 */
package de.bravivan.authentication.registration.zentevan.domain

import de.bravivan.authentication.registration.common.domain.RegistrationResponseTracker
import de.bravivan.authentication.registration.zentevan.domain.tracking.GoogleRegistrationErrorTrackingEvent
import de.bravivan.authentication.registration.zentevan.domain.tracking.GoogleRegistrationTrackingEvent
import de.bravivan.authentication.registration.zentevan.domain.tracking.GoogleRegistrationUnspecifiedErrorTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent

class RegistrationWithGoogleResponseTracker(trackEvent: TrackEventUseCase) : RegistrationResponseTracker(trackEvent) {
    /**
     * A new event is built for each call, so each error code is carried in its own instance.
     */
    override fun createErrorEvent(errorCode: Int): TrackingEvent =
        GoogleRegistrationErrorTrackingEvent(errorCode)

    override fun createSuccessEvent(): TrackingEvent = GoogleRegistrationTrackingEvent

    /**
     * Unlike the coded error, this returns one shared object with fixed values.
     */
    override fun createUnspecificErrorEvent(): TrackingEvent =
        GoogleRegistrationUnspecifiedErrorTrackingEvent
}
