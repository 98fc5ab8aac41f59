/*
 * Builds the three navigation actions that leave the search-gender screen, to email registration,
 * Zentevan registration and user intent, each carrying the same SignUpData. Callers reach them
 * only through the companion factories, which return plain NavDirections, because the action
 * classes are private. Each action pairs a fixed id from ViewIds with a Bundle that is built on
 * demand and stores the data under the key "signUpData".
 */
package registration.searchgender.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.network.auth.ViewIds
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so the class only holds the companion factories.
 */
class RegistrationSelectSearchGenderFragmentDirections private
    constructor() {
    private data class ActionRegistrationSelectSearchGenderFragmentToRegistrationEmailFragment(
        val signUpData: SignUpData
    ) : NavDirections {
        /**
         * Data-class equality compares only signUpData, because the action id is fixed per class
         * and sits outside the constructor.
         */
        override val actionId: Int = ViewIds.actionSelectSearchGenderToRegistrationEmail

        /**
         * The Bundle is rebuilt on every read of arguments; Parcelable is checked first, so a
         * SignUpData that is both Parcelable and Serializable is stored with putParcelable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putParcelable("signUpData", this.signUpData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable)
                } else {
                    // The exception is raised when arguments are read, not when the action is
                    // created.
                    throw UnsupportedOperationException(SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    // Builds its bundle the same way as the email action; only the action id differs.
    private data class ActionRegistrationSelectSearchGenderFragmentToRegistrationZentevanFragment(
        val signUpData: SignUpData
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionSelectSearchGenderToRegistrationZentevan

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putParcelable("signUpData", this.signUpData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable)
                } else {
                    throw UnsupportedOperationException(SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    // Same bundle logic again, with the user-intent action id.
    private data class ActionRegistrationSelectSearchGenderFragmentToRegistrationUserIntentFragment(
        val signUpData: SignUpData
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionSelectSearchGenderToRegistrationUserIntent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putParcelable("signUpData", this.signUpData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable)
                } else {
                    throw UnsupportedOperationException(SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    // The factories return NavDirections, so callers depend only on the id and the bundle, never
    // on the private classes.
    companion object {
        fun actionToRegistrationEmail(signUpData: SignUpData): NavDirections =
                ActionRegistrationSelectSearchGenderFragmentToRegistrationEmailFragment(signUpData)

        fun actionToRegistrationZentevan(signUpData: SignUpData): NavDirections =
                ActionRegistrationSelectSearchGenderFragmentToRegistrationZentevanFragment(signUpData)

        fun actionToRegistrationUserIntent(signUpData: SignUpData): NavDirections =
                ActionRegistrationSelectSearchGenderFragmentToRegistrationUserIntentFragment(signUpData)
    }
}
