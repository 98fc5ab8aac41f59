/*
 * Reads the navigation arguments of the device-verification blocked dialog from a Bundle, where
 * blockedTime is mandatory.
 */
package app.verification

import android.os.Bundle

import androidx.navigation.NavArgs

data class DeviceVerificationBlockedDialogFragmentArgs(val blockedTime: Long) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceVerificationBlockedDialogFragmentArgs {
            bundle.classLoader = DeviceVerificationBlockedDialogFragmentArgs::class.java.classLoader
            // blockedTime has no default, so a bundle without the key fails with
            // IllegalArgumentException rather than yielding a zero time.
            return if (bundle.containsKey("blockedTime")) {
                val blockedTime: Long
                blockedTime = bundle.getLong("blockedTime")
                DeviceVerificationBlockedDialogFragmentArgs(blockedTime)
            } else {
                throw IllegalArgumentException("Required argument \"blockedTime\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
