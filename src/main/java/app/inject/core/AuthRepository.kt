package app.inject.core

import android.util.Patterns

/**
 * Checks an email address entered for sign-up, in the same error form as [PasswordValidator].
 */
class AuthRepository {

    /**
     * Returns WRONG_EMAIL when the text is not a well-formed email address, otherwise no error.
     */
    fun validateEmail(email: String): Array<PasswordError> {
        val errors = mutableListOf<PasswordError>()

        // An empty text doesn't match the pattern, so it also gives WRONG_EMAIL.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errors.add(PasswordError.WRONG_EMAIL)
        }

        // An empty array means the address is well formed.
        return errors.toTypedArray()
    }
}
