/*
 * Base for the email and Google login use cases: performLogin forwards any LoginRequest to the
 * OAuth token repository's loadToken and returns its LoginResult unchanged.
 */
package de.bravivan.authentication.common.domain

import app.providers.auth.OAuthTokenRepositoryImpl
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult

abstract class LoginUseCase(private val oAuthTokenRepository: OAuthTokenRepositoryImpl) {
    suspend fun performLogin(loginRequest: LoginRequest): LoginResult =
        oAuthTokenRepository.loadToken(loginRequest)
}
