/*
 * Email-and-password login built on LoginUseCase.
 */
package de.bravivan.authentication.common.domain

import app.providers.auth.OAuthTokenRepositoryImpl
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult

class EmailLoginUseCase(oAuthTokenRepository: OAuthTokenRepositoryImpl) : LoginUseCase(oAuthTokenRepository) {
    /**
     * Wraps both strings in LoginRequest.WithEmailAndPassword and passes it to the inherited
     * performLogin, so the token repository produces the LoginResult.
     */
    suspend fun performLogin(email: String, password: String): LoginResult =
        performLogin(LoginRequest.WithEmailAndPassword(email = email, password = password))
}
