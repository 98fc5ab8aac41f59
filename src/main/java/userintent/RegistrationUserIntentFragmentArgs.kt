/*
 * Rebuilds the user-intent screen's one required argument, a SignUpData, from a navigation Bundle
 * under the "signUpData" key that the actions in RegistrationUserIntentFragmentDirections write.
 * fromBundle fails fast instead of returning a partial object.
 */
package userintent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable

data class RegistrationUserIntentFragmentArgs(
    val signUpData: SignUpData,
) : NavArgs {

    companion object {
        @Suppress("unused", "ktlint:standard:function-naming", "FunctionName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationUserIntentFragmentArgs {
            bundle.let {
                // The class loader is set before any read so that a Parcelable SignUpData can be
                // unmarshalled with this module's classes.
                it.classLoader = RegistrationUserIntentFragmentArgs::class.java.classLoader
                return when {
                    !it.containsKey("signUpData") -> throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
                    // The type check runs on the declared class, so every call takes the same
                    // branch. A missing key, a null value, or a type that is neither Parcelable
                    // nor Serializable each throws instead of returning.
                    Parcelable::class.java.isAssignableFrom(SignUpData::class.java) || Serializable::class.java.isAssignableFrom(SignUpData::class.java) -> {
                        val signUpData = bundle.get("signUpData") as SignUpData?
                        if (signUpData == null) {
                            throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
                        } else {
                            RegistrationUserIntentFragmentArgs(signUpData = signUpData)
                        }
                    }
                    else -> throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
}
