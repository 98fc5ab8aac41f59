/*
 * Google sign-in built on LoginUseCase.
 */
package de.bravivan.authentication.common.domain

import app.providers.auth.OAuthTokenRepositoryImpl
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult

class GoogleLoginUseCase(oAuthTokenRepository: OAuthTokenRepositoryImpl) : LoginUseCase(oAuthTokenRepository) {
    /**
     * Wraps the Google ID token in LoginRequest.WithGoogleIdToken and hands it to the inherited
     * performLogin, which returns the repository's LoginResult.
     */
    suspend fun performGoogleSignIn(idToken: String): LoginResult =
        performLogin(LoginRequest.WithGoogleIdToken(googleIdToken = idToken))
}
