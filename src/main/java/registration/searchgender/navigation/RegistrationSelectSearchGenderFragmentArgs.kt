/*
 * Rebuilds the search-gender screen's one required argument, a SignUpData, from a navigation
 * Bundle, throwing rather than falling back to any default.
 */
package registration.searchgender.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable

data class RegistrationSelectSearchGenderFragmentArgs(
    val signUpData: SignUpData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationSelectSearchGenderFragmentArgs {
            // Setting the class loader lets get unmarshal a parcelled SignUpData from this
            // module's classes.
            bundle.setClassLoader(RegistrationSelectSearchGenderFragmentArgs::class.java.classLoader)
            val __signUpData : SignUpData?
            if (bundle.containsKey("signUpData")) {
                // The type is checked before reading; if SignUpData were neither Parcelable nor
                // Serializable, the read is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    __signUpData = bundle.get("signUpData") as SignUpData?
                } else {
                    throw UnsupportedOperationException(SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a present but null value both throw IllegalArgumentException,
                // so a returned instance always holds a non-null signUpData.
                if (__signUpData == null) {
                    throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            return RegistrationSelectSearchGenderFragmentArgs(__signUpData)
        }
    }
}
