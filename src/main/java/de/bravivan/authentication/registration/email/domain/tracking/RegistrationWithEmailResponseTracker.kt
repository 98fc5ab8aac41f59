/*
 * Maps registration outcomes to email-specific tracking events, overriding three factory methods
 * of RegistrationResponseTracker and passing the TrackEventUseCase on to that base class. The
 * error event carries the numeric code, while the success and unspecified-error events are shared
 * singletons.
 */
package de.bravivan.authentication.registration.email.domain.tracking

import de.bravivan.authentication.registration.common.domain.RegistrationResponseTracker
import de.bravivan.authentication.registration.email.domain.tracking.model.EmailRegistrationErrorTrackingEvent
import de.bravivan.authentication.registration.email.domain.tracking.model.EmailRegistrationTrackingEvent
import de.bravivan.authentication.registration.email.domain.tracking.model.EmailRegistrationUnspecifiedErrorTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent

class RegistrationWithEmailResponseTracker(
    trackEvent: TrackEventUseCase
) : RegistrationResponseTracker(trackEvent) {
    /**
     * Each call builds a new event, so the code becomes both its targetId and its type.
     */
    override fun createErrorEvent(code: Int): TrackingEvent {
        return EmailRegistrationErrorTrackingEvent(code)
    }

    override fun createSuccessEvent(): TrackingEvent {
        return EmailRegistrationTrackingEvent
    }

    /**
     * Covers failures that have no code; it returns the fixed "unspecified" counterpart of the
     * coded error event.
     */
    override fun createUnspecificErrorEvent(): TrackingEvent {
        return EmailRegistrationUnspecifiedErrorTrackingEvent
    }
}
