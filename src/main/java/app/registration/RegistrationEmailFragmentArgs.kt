/*
 * Reads the required signUpData argument from a Bundle, failing when the key is missing, the value
 * is null, or SignUpData is neither Parcelable nor Serializable.
 */
package app.registration

import android.os.Bundle
import android.os.Parcelable
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable
import androidx.navigation.NavArgs

data class RegistrationEmailFragmentArgs(
    val signUpData: SignUpData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationEmailFragmentArgs {
            // Setting the class loader first lets the bundle rebuild SignUpData when the value is
            // read.
            bundle.classLoader = RegistrationEmailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("signUpData")) {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }

            // This type check runs after the key check, so a present key with an unsupported type
            // still fails here.
            if (!Parcelable::class.java.isAssignableFrom(SignUpData::class.java) && !Serializable::class.java
                    .isAssignableFrom(SignUpData::class.java)
            ) {
                throw UnsupportedOperationException(
                    SignUpData::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A present key holding null fails with IllegalArgumentException.
            val signUpData = bundle["signUpData"] as SignUpData?
                ?: throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")

            return RegistrationEmailFragmentArgs(signUpData)
        }
    }
}
