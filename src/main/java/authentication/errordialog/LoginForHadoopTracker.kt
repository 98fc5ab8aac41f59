/*
 * Implements LoginSuccessTracker by sending LOGIN_FOR_HADOOP through the tracking dispatcher on
 * every successful login.
 */
package authentication.errordialog

import de.bravivan.tracking.core.model.TrackingEvent
import app.login.LoginSuccessTracker
import tracking.TrackingDispatcher

class LoginForHadoopTracker(private val trackingService: TrackingDispatcher) : LoginSuccessTracker {
    override fun onLoginSucceeded() {
        trackingService.trackEvent(TrackingEvent.LOGIN_FOR_HADOOP)
    }
}
