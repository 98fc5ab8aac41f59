/*
 * Turns a SignUpResult into at most one tracking event and passes it to the injected
 * TrackEventUseCase. Subclasses build the concrete events through the three abstract factories,
 * and trackResponse decides which factory runs.
 */
package de.bravivan.authentication.registration.common.domain

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import auth.signup.SignUpResult
import app.util.CommonUtils

abstract class RegistrationResponseTracker(
    private val trackEvent: TrackEventUseCase,
) {

    fun trackResponse(registrationResult: SignUpResult) {
        when (registrationResult) {
            is SignUpResult.Success -> trackRegistrationSuccess()
            is SignUpResult.Error -> trackRegistrationError(registrationResult.statusCode)
        }
    }

    private fun trackRegistrationSuccess() {
        trackEvent(createSuccessEvent())
    }
    private fun trackRegistrationError(statusCode: Int) {
        val errorEvent = when (statusCode) {
            // A missing status code is not tracked
            0 -> {
                CommonUtils.handleMissingStatusCode()
                return
            }

            // Only these five codes get a code-specific event. For example, 404 falls to the
            // unspecific event, while 0 has already returned above without tracking.
            400,
            403,
            422,
            429,
            503,
            -> createErrorEvent(statusCode)

            else -> createUnspecificErrorEvent()
        }
        trackEvent(errorEvent)
    }
    protected abstract fun createSuccessEvent(): TrackingEvent
    protected abstract fun createErrorEvent(statusCode: Int): TrackingEvent
    protected abstract fun createUnspecificErrorEvent(): TrackingEvent
}
