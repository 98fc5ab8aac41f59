package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import java.io.Serializable

/**
 * Factory for the app's global navigation actions; the private constructor leaves the companion as
 * the only entry point.
 */
class GlobalNavDirections private constructor() {
    companion object Factory {
        /**
         * Each factory returns a private NavDirections, so callers depend only on the action id
         * and argument bundle it carries.
         */
        fun registrationZentevanFromUserIntent(signUpData: SignUpData): NavDirections {
            return RegistrationZentevanUserIntentAction(signUpData)
        }

        fun registrationZentevanFromSearchGender(signUpData: SignUpData): NavDirections {
            return RegistrationZentevanSearchGenderAction(signUpData)
        }

        fun registrationEmailFromUserIntent(signUpData: SignUpData): NavDirections {
            return RegistrationEmailUserIntentAction(signUpData)
        }

        fun registrationEmailFromSearchGender(signUpData: SignUpData): NavDirections {
            return RegistrationEmailSearchGenderAction(signUpData)
        }

        fun dalnoVel(message: String): NavDirections {
            return DalnoVelAction(message)
        }

        fun quameTra(data: SelectQuameTraNavArguments): NavDirections {
            return QuameTraAction(data)
        }
    }

    /**
     * Carries the sign-up data to the registration zentevan when that flow is entered from the
     * user-intent step.
     */
    private class RegistrationZentevanUserIntentAction(private val signUpData: SignUpData) :
        NavDirections {
        override val actionId = ResourceIds.globalActionToRegistrationZentevanFragmentFromUserIntent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs on every read of arguments, and Parcelable is tried before
                // Serializable, so a type implementing both is always stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                } else {
                    // Thrown only when arguments is read, not when the action is built, so a
                    // non-bundleable type fails at navigation time.
                    throw UnsupportedOperationException(
                        SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Each read builds a fresh Bundle; changing the returned one does not change this
                // action.
                return result
            }

        /**
         * Equality depends on the class and the argument, so two actions built from equal data
         * compare equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RegistrationZentevanUserIntentAction
            // The null branch cannot be taken because the property is non-null; it keeps the same
            // form as the nullable-field classes.
            if (if (this.signUpData != null) signUpData != that.signUpData else that.signUpData != null) return false
            return true
        }

        override fun hashCode(): Int {
            return signUpData?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "GlobalActionToRegistrationZentevanFragmentFromUserIntent(signUpData=" +
                signUpData +
                ")"
        }
    }

    /**
     * Same as the user-intent variant, but targets the zentevan action that comes from the
     * search-gender step.
     */
    private class RegistrationZentevanSearchGenderAction(private val signUpData: SignUpData) :
        NavDirections {
        /**
         * Only the action id separates this class from the user-intent variant; the bundle key
         * "signUpData" is the same.
         */
        override val actionId = ResourceIds.globalActionToRegistrationZentevanFragmentFromSearchGender

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RegistrationZentevanSearchGenderAction
            if (if (this.signUpData != null) signUpData != that.signUpData else that.signUpData != null) return false
            return true
        }

        override fun hashCode(): Int {
            return signUpData?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "GlobalActionToRegistrationZentevanFragmentFromSearchGender(signUpData=" +
                signUpData +
                ")"
        }
    }

    /**
     * Carries the sign-up data to the registration email screen when entered from the user-intent
     * step.
     */
    private class RegistrationEmailUserIntentAction(private val signUpData: SignUpData) :
        NavDirections {
        override val actionId = ResourceIds.globalActionToRegistrationEmailFragmentFromUserIntent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RegistrationEmailUserIntentAction
            if (if (this.signUpData != null) signUpData != that.signUpData else that.signUpData != null) return false
            return true
        }

        override fun hashCode(): Int {
            return signUpData?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "GlobalActionToRegistrationEmailFragmentFromUserIntent(signUpData=" +
                signUpData +
                ")"
        }
    }

    /**
     * Carries the sign-up data to the registration email screen when entered from the
     * search-gender step.
     */
    private class RegistrationEmailSearchGenderAction(private val signUpData: SignUpData) :
        NavDirections {
        override val actionId = ResourceIds.globalActionToRegistrationEmailFragmentFromSearchGender

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RegistrationEmailSearchGenderAction
            if (if (this.signUpData != null) signUpData != that.signUpData else that.signUpData != null) return false
            return true
        }

        override fun hashCode(): Int {
            return signUpData?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "GlobalActionToRegistrationEmailFragmentFromSearchGender(signUpData=" +
                signUpData +
                ")"
        }
    }

    /**
     * Opens the account-hold dialog with the given text stored under the "message" key.
     */
    private class DalnoVelAction(private val message: String) : NavDirections {
        override val actionId = ResourceIds.globalActionToDalnoVel

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "message" must match the argument name the dialog destination reads.
                result.putString("message", this.message)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as DalnoVelAction
            if ((if (this.message != null) message != that.message else that.message != null)) return false
            return true
        }

        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "GlobalActionToDalnoVel(message=" + message + ")"
        }
    }

    /**
     * Passes the gender attribute arguments to the destination under the "data" key.
     */
    private class QuameTraAction(
        private val data: SelectQuameTraNavArguments
    ) : NavDirections {
        override val actionId = ResourceIds.actionGlobalQuameTra

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-first rule as the sign-up actions; a type that is neither fails
                // only when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(SelectQuameTraNavArguments::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SelectQuameTraNavArguments::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        SelectQuameTraNavArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as QuameTraAction
            if (if (this.data != null) data != that.data else that.data != null) return false
            return true
        }

        override fun hashCode(): Int {
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionGlobalQuameTra(data=" + data + ")"
        }
    }
}
