/*
 * Turns each DeviceVerificationEvent into one UI action: finishing the activity, navigating
 * through the NavController to a destination built by the action provider, or starting another
 * activity from the intent factory. Every action runs on the injected activity or controller, so
 * this handler should only be called while both are alive.
 */
package feature.deviceverification

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.android.ext.navigateTo
import app.navigation2.ActivityIntentFactory

class DeviceVerificationEventHandlerImpl(
    private val navController: NavController,
    private val deviceVerificationAuthIntentFactory: ActivityIntentFactory,
    private val actionProvider: DeviceVerificationActionProvider,
    private val activity: Activity
) : DeviceVerificationEventHandler {

    /**
     * Written as an expression without an else branch, so each new event type must get a case
     * here.
     */
    override fun handle(event: DeviceVerificationEvent) =
        when (event) {
            is DeviceVerificationEvent.Finish -> finishActivity()
            is DeviceVerificationEvent.ResendTimer -> navigate(actionProvider.destinationForId(event.blockedTimeMillis))
            is DeviceVerificationEvent.ContactSupport -> navigate(actionProvider.destinationForEmail(event.email))
            is DeviceVerificationEvent.ConsentDenied -> navigate(actionProvider.destinationForMessage(event.message))
            is DeviceVerificationEvent.Retry -> openDeviceVerificationAuth()
        }

    private fun finishActivity() {
        activity.finish()
    }

    private fun navigate(direction: NavDirections) {
        navController.navigateTo(direction)
    }

    /**
     * The intent factory builds the intent from this activity, which then starts it.
     */
    private fun openDeviceVerificationAuth() {
        val intent = deviceVerificationAuthIntentFactory.createIntent(activity)
        activity.startActivity(intent)
    }
}
