package customerservice

import android.os.Bundle

import androidx.navigation.NavArgs

data class SensitiveDataUsageDeniedDialogArgs(val message: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SensitiveDataUsageDeniedDialogArgs {
            // Set before reading, so values in the bundle are unparcelled with this app's class
            // loader.
            bundle.classLoader = SensitiveDataUsageDeniedDialogArgs::class.java.classLoader
            // message has no default, so a bundle without the key (or with a null value) throws.
            return if (bundle.containsKey("message")) {
                // An empty string is accepted; only a missing key or a null value is rejected.
                val message: String = bundle.getString("message")
                    ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                SensitiveDataUsageDeniedDialogArgs(message)
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
