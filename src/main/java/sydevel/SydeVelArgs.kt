package sydevel

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the account-hold dialog: the text it shows, stored under the "message" key by the
 * global action that opens it.
 */
data class SydeVelArgs(
    val message: String
) : NavArgs {

    /**
     * This writes the same key that fromBundle reads, so rename both together.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("message", message) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SydeVelArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SydeVelArgs::class.java.classLoader
            // An absent key and a null value both throw, each with its own message.
            if (!bundle.containsKey("message")) {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val message = bundle.getString("message")
                ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
            return SydeVelArgs(message)
        }
    }
}
