/*
 * Serves as OkHttp's Authenticator: on an authentication challenge it refreshes the token and
 * retries the request with a new Authorization header. Returning null tells OkHttp to stop and
 * deliver the failed response. No retry happens once the response chain reaches MAXIMUM_RETRIES,
 * or when the skip-logout use case returns true.
 */
package app.providers.auth

import app.auth.factory.AuthHeaderProvider
import de.bravivan.auth.domain.usecase.ShouldSkipLogoutUseCase
import de.bravivan.contract.auth.domain.OAuthAuthenticator
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class RefreshTokenAuthenticator(
    private val authHeaderProvider: AuthHeaderProvider,
    private val oAuthAuthenticator: OAuthAuthenticator,
    private val shouldSkipLogoutUseCase: ShouldSkipLogoutUseCase
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (!isRetryLimitReached(response) && !shouldSkipLogoutUseCase.invoke()) {
            return reAuthenticate(response)
        }
        return null
    }
    /**
     * The old Authorization header is removed first, so the retried request carries only the new
     * token.
     */
    private fun addAuthorizationHeader(response: Response, token: String): Request = response.request.newBuilder()
        .removeHeader(HEADER_AUTHORIZATION)
        .addHeader(HEADER_AUTHORIZATION, token)
        .build()

    /**
     * runBlocking bridges to the suspend refresh because OkHttp calls authenticate synchronously,
     * so the network thread waits for the refresh.
     */
    private fun reAuthenticate(response: Response): Request? = runBlocking {
        val success = oAuthAuthenticator.performReAuthenticationRequestForExistingToken()

        if (success) {
            val token = authHeaderProvider.get()
            addAuthorizationHeader(response, token)
        } else {
            null
        }
    }

    /**
     * Counts the responses in the chain. A first 401 has no priorResponse, so retryCount stays 1
     * and a retry is allowed. The 401 from that retry has one prior response, so the count reaches
     * 2, which hits the limit and stops.
     */
    private fun isRetryLimitReached(response: Response): Boolean {
        var priorResponse = response.priorResponse
        var retryCount = 1
        while (priorResponse != null && retryCount < MAXIMUM_RETRIES) {
            retryCount++
            priorResponse = priorResponse.priorResponse
        }
        return retryCount >= MAXIMUM_RETRIES
    }

    companion object {
        /**
         * Name of authorization header.
         */
        private const val HEADER_AUTHORIZATION = "Authorization"

        /**
         * Retry limit after which re-authentication is aborted.
         */
        private const val MAXIMUM_RETRIES = 2
    }
}
