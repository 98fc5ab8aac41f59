/*
 * Handles a blocked device verification. It first tracks DeviceVerificationBlockedTrackingEvent.
 * Then it asks the LoginNavigator to go to the blocked destination, passing the block duration in
 * milliseconds from the login result.
 */
package authentication.errordialog

import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.common.domain.tracking.DeviceVerificationBlockedTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import app.login.DeviceVerificationBlocked
import app.login.LoginNavigator

class DeviceVerificationBlockedHandler(
    private val trackEventUseCase: TrackEventUseCase
) {
    fun onDeviceVerificationBlocked(loginResult: LoginResult.Blocked, callback: LoginNavigator) {
        trackEventUseCase.invoke(DeviceVerificationBlockedTrackingEvent)
        callback.navigate(DeviceVerificationBlocked(loginResult.blockedTimeMillis))
    }
}
