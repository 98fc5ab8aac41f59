/*
 * Builds NavDirections from the user-intent screen to either the email or the zentevan
 * registration screen, each carrying the SignUpData under the "signUpData" key that
 * RegistrationUserIntentFragmentArgs.fromBundle reads back. Callers see only the two companion
 * factory functions, and the concrete action classes stay private. Each action pairs a ViewIds
 * action id with a Bundle that is built from the stored SignUpData when arguments is read.
 */
package userintent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.network.auth.ViewIds
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so the class serves only as a holder for
 * the companion factories.
 */
class RegistrationUserIntentFragmentDirections private constructor() {
    companion object {

        fun toRegistrationEmail(signUpData: SignUpData): NavDirections =
            ActionRegistrationUserIntentFragmentToRegistrationEmailFragment(signUpData)

        fun toRegistrationZentevan(signUpData: SignUpData): NavDirections =
            ActionRegistrationUserIntentFragmentToRegistrationZentevanFragment(signUpData)
    }

    private data class ActionRegistrationUserIntentFragmentToRegistrationEmailFragment(
        val signUpData: SignUpData,
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionToRegistrationEmail
        /**
         * A new Bundle is built on every read, so changes made to one returned Bundle do not reach
         * later reads.
         */
        override val arguments: Bundle
            get() = Bundle()
                .apply {
                    when {
                        // Parcelable is checked before Serializable, so a SignUpData type that
                        // implements both is written with putParcelable. The third branch is
                        // reached only when the type implements neither.
                        Parcelable::class.java.isAssignableFrom(SignUpData::class.java) -> this.putParcelable(
                            "signUpData",
                            this@ActionRegistrationUserIntentFragmentToRegistrationEmailFragment.signUpData as Parcelable
                        )
                        Serializable::class.java.isAssignableFrom(SignUpData::class.java) -> this.putSerializable(
                            "signUpData",
                            this@ActionRegistrationUserIntentFragmentToRegistrationEmailFragment.signUpData as Serializable
                        )
                        else -> throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
    }

    /**
     * Same bundle layout as the email action, but with the zentevan action id.
     */
    private data class ActionRegistrationUserIntentFragmentToRegistrationZentevanFragment(
        val signUpData: SignUpData,
    ) : NavDirections {
        /**
         * The action id tells the navigation controller which destination to open; the two actions
         * differ only in this value.
         */
        override val actionId: Int = ViewIds.actionToRegistrationZentevan
        override val arguments: Bundle
            get() = Bundle()
                .apply {
                    when {
                        Parcelable::class.java.isAssignableFrom(SignUpData::class.java) -> this.putParcelable(
                            "signUpData",
                            this@ActionRegistrationUserIntentFragmentToRegistrationZentevanFragment.signUpData as Parcelable
                        )
                        Serializable::class.java.isAssignableFrom(SignUpData::class.java) -> this.putSerializable(
                            "signUpData",
                            this@ActionRegistrationUserIntentFragmentToRegistrationZentevanFragment.signUpData as Serializable
                        )
                        else -> throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
    }
}
