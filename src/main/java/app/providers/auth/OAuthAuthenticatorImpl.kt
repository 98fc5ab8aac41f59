/*
 * Renews OAuth tokens for the network layer and clears stored tokens after logout.
 * performReAuthenticationRequestForExistingToken asks the repository to refresh, then reads the
 * token back through getToken. If no token exists, it launches a logout that shows the login
 * screen. Logout and invalidation are launched in the injected coroutineScope, so the calls that
 * start them return before that work finishes.
 */
package app.providers.auth

import android.content.Context
import app.common.provider.ValueProvider
import app.flow.ControlFlows
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.OAuthAuthenticator
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.logout.domain.listener.PostLogoutListener
import de.bravivan.network.common.models.ApiError
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OAuthAuthenticatorImpl(
    private val applicationContext: Context,
    private val coroutineScope: CoroutineScope,
    private val oAuthTokenRepository: OAuthTokenRepositoryImpl,
    private val getToken: GetTokenUseCase,
    private val logoutService: ValueProvider<LogoutService>,
    private val dispatcherProvider: ControlFlows
) : OAuthAuthenticator, PostLogoutListener {

    /**
     * Launched on dispatcherProvider.completionFlow, and logoutService.get() is called only once
     * the coroutine runs.
     */
    private fun handle401ResponseWithNoExistingToken() {
        coroutineScope.launch(dispatcherProvider.completionFlow) {
            logoutService.get().logoutAndShowLogin(applicationContext)
        }
    }

    /**
     * Runs on the scope's own context, unlike the logout launch above, and nothing waits for it to
     * complete.
     */
    private fun invalidate() {
        coroutineScope.launch {
            oAuthTokenRepository.invalidate()
        }
    }

    suspend fun reAuthenticateWithRefreshToken(): LoginResult {
        val token = getToken.invokeOld()

        return if (token != null) {
            login(LoginRequest.WithRefreshToken(refreshToken = token.refreshToken))
        } else {
            // Without a stored token no request is sent; an error result is returned instead, with
            // status 500, an empty refresh token and a default ApiError.
            LoginResult.Error(
                LoginRequest.WithRefreshToken(refreshToken = ""),
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                ApiError(),
                "Internal Server Error"
            )
        }
    }

    suspend fun login(loginRequest: LoginRequest): LoginResult = oAuthTokenRepository.loadToken(loginRequest)

    override fun onPostLogout() {
        invalidate()
    }

    override suspend fun performReAuthenticationRequestForExistingToken(): Boolean {
        oAuthTokenRepository.refreshToken()
        val token = getToken()
        return if (token == null) {
            handle401ResponseWithNoExistingToken()
            false
        } else {
            // A token whose access token is empty still counts as failure here, but it does not
            // trigger the logout.
            token.accessToken.isNotEmpty()
        }
    }
}
