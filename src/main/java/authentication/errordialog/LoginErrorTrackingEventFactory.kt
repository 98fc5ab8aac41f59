/*
 * Chooses the login-error tracking event for an HTTP status. 429 and 403 have their own events,
 * and every other status, including 0, gets the generic one.
 */
package authentication.errordialog

import de.bravivan.tracking.core.model.TrackingEvent

class LoginErrorTrackingEventFactory {

    private fun selectLoginErrorEvent(
        httpStatus: Int
    ) = when (httpStatus) {
        429 -> TrackingEvent.LOGIN_ERROR_EMAIL_429
        403 -> TrackingEvent.LOGIN_ERROR_EMAIL_403
        else -> TrackingEvent.LOGIN_ERROR_EMAIL
    }

    /**
     * The public entry point only delegates to the private selector.
     */
    fun createTrackingEvent(
        httpStatus: Int
    ) = selectLoginErrorEvent(httpStatus)
}
