/*
 * Builds the navigation action that carries sign-up data from the country screen to the gender
 * selection screen. The companion factory wraps the data in a private NavDirections. Its arguments
 * bundle stores the data under the key signUpData, as a Parcelable or else as a Serializable, and
 * throws UnsupportedOperationException when neither applies. Equality and hashing depend only on
 * the carried data.
 */
package registration.country.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import authentication.R
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable

class RegistrationCountryFragmentDirections {
    companion object {
        fun toSelectMyGender(signUpData: SignUpData): NavDirections {
            return ActionToSelectMyGender(signUpData)
        }
    }

    private class ActionToSelectMyGender(
        private val signUpData: SignUpData
    ) : NavDirections {
        override val actionId: Int = R.id.action_registrationCountryFragment_to_registrationSelectMyGenderFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check runs on the declared class, not on the instance, and Parcelable is
                // chosen when a type implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    bundle.putParcelable("signUpData", signUpData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    bundle.putSerializable("signUpData", signUpData as Serializable)
                } else {
                    throw UnsupportedOperationException("${SignUpData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSelectMyGender) return false
            if (signUpData != other.signUpData) return false
            return true
        }

        /**
         * Hashes only signUpData, matching equals, so equal actions give equal hashes.
         */
        override fun hashCode(): Int {
            return signUpData.hashCode()
        }

        override fun toString(): String {
            return "ActionRegistrationCountryFragmentToRegistrationSelectMyGenderFragment(signUpData=${signUpData})"
        }
    }
}
