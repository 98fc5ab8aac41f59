/*
 * Builds navigation actions out of the registration screen: two argument-free actions, and one
 * that carries sign-up data to the email registration graph inside a Bundle.
 */
package app.registration2

import android.os.Bundle
import android.os.Parcelable
import app.network.auth.ViewIds
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RegistrationZentevanFragmentDirections {
    /**
     * Private so that callers obtain it only through toRegistrationEmail, which returns it typed
     * as NavDirections.
     */
    private data class ActionToRegistrationEmailGraph(
        val signUpData: SignUpData
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionToRegistrationEmailGraph

        /**
         * The Bundle is rebuilt on each access; Parcelable is checked before Serializable, so a
         * type implementing both is stored as Parcelable, and one implementing neither throws.
         */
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

    companion object {
        fun toDefaultDestination(): NavDirections =
                ActionOnlyNavDirections(ViewIds.defaultDestinationAction)

        fun toRegistrationEmail(signUpData: SignUpData): NavDirections =
                ActionToRegistrationEmailGraph(signUpData)

        /**
         * Argument-free like toDefaultDestination; only the action id differs.
         */
        fun loginDirections(): NavDirections =
                ActionOnlyNavDirections(ViewIds.toLogin)
    }
}
