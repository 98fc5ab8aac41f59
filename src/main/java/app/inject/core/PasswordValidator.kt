/*
 * Checks a password against length, letter and digit rules and returns each failed rule in an
 * array, which is empty when all rules pass.
 */
package app.inject.core

import java.util.regex.Pattern

class PasswordValidator {

    private val allowedCharsPattern: Pattern = Pattern.compile("[a-zA-Z0-9 ]*")
    private val letterPattern: Pattern = Pattern.compile("[a-zA-Z]")
    private val digitPattern: Pattern = Pattern.compile("[0-9]")

    fun validate(password: String): Array<PasswordError> {
        val errors = mutableListOf<PasswordError>()

        if (password.length < 8) {
            errors.add(PasswordError.TOO_SHORT)
        }

        if (!letterPattern.matcher(password).find()) {
            errors.add(PasswordError.NO_LETTER)
        }

        // NO_NUMBER is reported only for passwords made of just letters, digits and spaces, so
        // "abc$defgh" passes this check with no digit.
        if (allowedCharsPattern.matcher(password).matches() && !digitPattern.matcher(password).find()) {
            errors.add(PasswordError.NO_NUMBER)
        }

        return errors.toTypedArray()
    }
}
