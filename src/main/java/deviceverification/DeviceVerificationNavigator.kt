/*
 * Abstract navigator that shows a device-verification fragment. Instances come from the nested
 * factory, which binds each one to a NavController and an Activity.
 */
package deviceverification

import android.app.Activity
import androidx.navigation.NavController
import de.bravivan.messenger.app.login.deviceverification.DeviceVerificationFragment

abstract class DeviceVerificationNavigator {
    interface Factory {
        fun create(navController: NavController, activity: Activity): DeviceVerificationNavigator
    }

    abstract fun showDeviceVerification(deviceVerificationFragment: DeviceVerificationFragment)
}
