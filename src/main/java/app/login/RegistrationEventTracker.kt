/*
 * Reports a successful login as a registration event, using the event ID from
 * AdjustEventIdProvider.
 */
package app.login

import de.bravivan.authentication.common.domain.tracking.RegistrationForHadoopAndAdjustTrackingEvent
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class RegistrationEventTracker(
    private val trackEvent: TrackEventUseCase,
    private val eventIdProvider: AdjustEventIdProvider,
) : LoginSuccessTracker
{
    override fun onLoginSucceeded()
    {
        val registrationEventId = eventIdProvider.registrationEventId

        // The event gets the provider's registration ID and an empty map, then goes to the track
        // use case.
        val registerEvent = RegistrationForHadoopAndAdjustTrackingEvent(registrationEventId, emptyMap())
        trackEvent(registerEvent)
    }
}
