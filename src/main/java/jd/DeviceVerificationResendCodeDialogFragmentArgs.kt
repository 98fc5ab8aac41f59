/*
 * Navigation arguments for the resend-code dialog, read from a Bundle. fromBundle throws
 * IllegalArgumentException when the emailAddress key is absent, and also when that key is present
 * but maps to null.
 */
package jd

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeviceVerificationResendCodeDialogFragmentArgs(val emailAddress: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : DeviceVerificationResendCodeDialogFragmentArgs {
            // Sets the bundle's class loader before any value is read, so stored values are
            // unparcelled with this class's loader.
            bundle.classLoader = DeviceVerificationResendCodeDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("emailAddress")) {
                throw java.lang.IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue")
            }
            val emailAddress : String?
            emailAddress = bundle.getString("emailAddress")
            if (emailAddress == null) {
                throw java.lang.IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
            }
            return DeviceVerificationResendCodeDialogFragmentArgs(emailAddress)
        }
    }
}
