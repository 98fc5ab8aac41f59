/*
 * Builds a LoginRequest.WithVerificationCode from the three strings and passes it to the request
 * overload. That overload hands any request to the OAuth authenticator and returns its LoginResult
 * unchanged.
 */
package de.bravivan.authentication.verification.domain.usecase

import app.providers.auth.OAuthAuthenticatorImpl
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult

class DeviceVerificationLoginUseCaseImpl(
    private val oAuthAuthenticator: OAuthAuthenticatorImpl
) : DeviceVerificationLoginUseCase {
    override suspend fun performLogin(email: String, password: String, verificationCode: String): LoginResult {
        return performLogin(LoginRequest.WithVerificationCode(email = email, password = password, verificationCode = verificationCode))
    }

    override suspend fun performLogin(request: LoginRequest) = oAuthAuthenticator.login(request)
}
