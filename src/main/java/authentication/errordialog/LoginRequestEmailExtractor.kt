/*
 * Returns the email from the two login request kinds that carry one, and null for any other
 * request kind.
 */
package authentication.errordialog

import de.bravivan.auth.domain.model.LoginRequest

class LoginRequestEmailExtractor {

    fun extractEmail(loginRequest: LoginRequest): String? {
        return when (loginRequest) {
            is LoginRequest.WithEmailAndPassword -> {
                loginRequest.email
            }

            is LoginRequest.WithVerificationCode -> {
                loginRequest.email
            }

            else -> null
        }
    }
}
