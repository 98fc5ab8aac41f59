package auth.session

import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.network.common.models.ApiError
import app.providers.auth.OAuthAuthenticatorImpl
import app.providers.auth.OAuthTokenRepositoryImpl

/**
 * Resolves the current login result by reading the [OAuthToken] from
 * [OAuthTokenRepositoryImpl] and delegating the actual resolution logic to
 * [resolveLoginResult].
 */
class LoginResultProvider(
    private val oAuthTokenRepository: OAuthTokenRepositoryImpl,
    private val oAuthAuthenticator: OAuthAuthenticatorImpl,
) {

    suspend fun getLoginResult(): LoginResult {
        // A missing token is reported as a login error rather than thrown, with an empty refresh
        // token in the request.
        val currentToken =
            oAuthTokenRepository.getTokenNew()
                ?: return LoginResult.Error(
                    originalRequest = LoginRequest.WithRefreshToken(null, ""),
                    httpCode = 500,
                    error = ApiError(),
                    errorCode = "Internal Server Error",
                )

        return resolveLoginResult(currentToken, oAuthAuthenticator)
    }

    /**
     * Authenticates again while onboarding is unfinished, otherwise succeeds
     * with the token's refresh token.
     */
    private suspend fun resolveLoginResult(
        token: OAuthToken,
        authenticator: OAuthAuthenticatorImpl,
    ): LoginResult = if (token.needsOnboarding) {
        // Onboarding not finished: authenticate again.
        authenticator.reAuthenticateWithRefreshToken()
    } else {
        // Normal path: re-use the stored refresh token for the login request.
        LoginResult.Success(
            originalRequest = LoginRequest.WithRefreshToken(null, token.refreshToken),
            oAuthData = token,
        )
    }

    /**
     * True when either the questionnaire or the featured profile step is still open; both must be
     * done to skip re-authentication.
     */
    private val OAuthToken.needsOnboarding: Boolean
        get() = !questionnaireFinished || !featuredProfileSeen
}
