/*
 * Rebuilds the fragment's required sign-up data from a navigation Bundle under the "signUpData"
 * key, and throws instead of returning when the value is missing, null or of an unsupported type.
 */
package app.registration2

import android.os.Bundle
import android.os.Parcelable
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable
import androidx.navigation.NavArgs

data class RegistrationZentevanFragmentArgs(val signUpData: SignUpData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationZentevanFragmentArgs {
            // The class loader is set before reading so that a Parcelable value's class can be
            // resolved when the Bundle is unparcelled.
            bundle.classLoader =
                    RegistrationZentevanFragmentArgs::class.java.classLoader
            val __signUpData : SignUpData?
            if (bundle.containsKey("signUpData")) {
                // This type check runs at runtime; a type that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException before any value is read.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    __signUpData = bundle.get("signUpData") as SignUpData?
                } else {
                    throw UnsupportedOperationException(SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, as is an absent key below, so the
                // returned args never hold null.
                if (__signUpData == null) {
                    throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            return RegistrationZentevanFragmentArgs(__signUpData)
        }
    }
}
