/*
 * Keeps the OAuth response in local storage, fetches new ones from the remote source for logins
 * and refreshes, and tells registered observers when a token is stored or cleared. One Mutex
 * serialises invalidation, login and refresh, so each step reads the old token, writes a new one
 * and reads it back without another step interleaving. loadAndStore is the shared path for login
 * and refresh: it snapshots the old token, calls the remote source, and then either stores the
 * response or runs a failure block the caller supplies. Observers never run while holding the
 * mutex: they are launched in globalScope or called after the lock is released.
 */
package app.providers.auth

import app.auth.LoginResultMapper
import auth.oauth.OAuthResponseStore as OAuthTokenLocalDataSource
import app.auth.mapping.OAuthResponseMapper
import app.auth.token.OAuthTokenRemoteDataSource
import app.network.result.ApiResult
import app.util.doNothing
import app.util.toBooleanOrFalse
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.auth.domain.repository.ObservableOAuthTokenRepository
import de.bravivan.auth.domain.repository.OAuthTokenRepository
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.network.common.models.ApiError
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OAuthTokenRepositoryImpl constructor(
    private val oAuthLocalDataSource: OAuthTokenLocalDataSource,
    private val oAuthTokenRemoteDataSource: OAuthTokenRemoteDataSource,
    private val loginResponseFactory: LoginResultMapper,
    private val oAuthResponseToTokenMapper: OAuthResponseMapper,
    private val globalScope: CoroutineScope
) : ObservableOAuthTokenRepository, OAuthTokenRepository {

    /**
     * Observers are kept in a set, so registering the same observer twice adds it once.
     */
    private val observers = mutableSetOf<OAuthTokenObserver>()
    private val mutex = Mutex()

    override fun addObservers(observers: Set<OAuthTokenObserver>) {
        this.observers += observers
    }

    suspend fun invalidate() {
        invalidateToken {
            storeResponse(null)
        }
    }

    private suspend fun invalidateToken(block: suspend () -> Unit) {
        mutex.withLock {
            // The old token is read before the block runs so the notification can carry it; if
            // nothing was stored, no notification is sent.
            val oldToken = getToken()

            block()

            oldToken?.let {
                // Launched in globalScope, so invalidateToken returns without waiting for the
                // observers.
                globalScope.launch {
                    notifyObservers(OAuthTokenDTO(newToken = null, oldToken = it))
                }
            }
        }
    }

    suspend fun loadToken(request: LoginRequest): LoginResult {

        val loadResult = mutex.withLock {
            // On a failed login, the stored response is cleared only for a 401 with payload; other
            // failures keep it.
            loadAndStore(request) { error ->
                handleApiError(error)
            }
        }

        // This runs after withLock has returned, so observers are notified with the mutex already
        // free.
        if (loadResult.loginResult is LoginResult.Success) {
            notifyIfChanged(loadResult.newToken, loadResult.oldToken)
        }

        return loadResult.loginResult
    }

    suspend fun refreshToken() {
        // The mutex doubles as a single-flight gate: the caller that acquires it runs the refresh,
        // any other caller suspends until that refresh ends. Each path unlocks only a lock it
        // acquired, so a waiter cancelled before acquiring never releases the running refresh's.
        if (mutex.tryLock()) {
            try {
                onRefreshToken()
            } finally {
                mutex.unlock()
            }
        } else {
            // A refresh is already running; wait until it has finished.
            mutex.withLock { }
        }
    }

    private suspend fun onRefreshToken() {
        // With no stored token there is nothing to refresh, and waiters are released at once.
        val oldToken = getToken() ?: return

        // A token whose error is non-empty is left as it is and is not refreshed.
        if (oldToken.error.isEmpty()) {
            val request = LoginRequest.WithRefreshToken(refreshToken = oldToken.refreshToken)

            // Unlike login, any failed refresh clears the stored response.
            val loadResult = loadAndStore(request) {
                storeResponse(null)
            }

            globalScope.launch {
                notifyIfChanged(
                    newToken = loadResult.newToken,
                    oldToken = loadResult.oldToken
                )
            }
        }
    }

    private suspend fun loadAndStore(
        request: LoginRequest,
        block: suspend (ApiResult.Failure<ApiError>) -> Unit
    ): LoadResult {
        val oldToken = getToken()

        val result = oAuthTokenRemoteDataSource.loadToken(request)

        if (result is ApiResult.Success) {
            storeResponse(result.entity)
        } else if (result is ApiResult.Failure) {
            block(result)
        }

        val newToken = getToken()

        val loginResult = loginResponseFactory.mapResponse(
            request = request,
            response = result
        )

        return LoadResult(
            oldToken = oldToken,
            newToken = newToken,
            loginResult = loginResult
        )
    }

    private fun storeResponse(response: OAuthResponse?) {
        // A response with a null or blank access token is turned into null before saving.
        oAuthLocalDataSource.saveOAuthResponse(filterValidResponse(response))
    }

    private fun handleApiError(apiError: ApiResult.Failure<ApiError>) {
        if (apiError is ApiResult.Failure.ErrorWithPayload) {
            // Only an unauthorised error that has a payload clears the stored response.
            if (apiError.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                storeResponse(null)
            }
        } else {
            doNothing()
        }
    }

    override suspend fun getToken(): OAuthToken? {
        return oAuthLocalDataSource.getOAuthResponse()?.let { response ->
            oAuthResponseToTokenMapper.map(response)
        }
    }

    @PB.e_2
    override fun getTokenNew(): OAuthToken? {
        return oAuthLocalDataSource.getOAuthResponse()?.let { response ->
            oAuthResponseToTokenMapper.map(response)
        }
    }

    /**
     * For example, accessToken "  " fails isNotBlank and a null accessToken falls back to false,
     * so both give null.
     */
    private fun filterValidResponse(response: OAuthResponse?): OAuthResponse? =
        response?.takeIf { r ->
            r.accessToken?.isNotBlank() ?: false
        }

    /**
     * Calls every observer concurrently and returns once all have finished; inside coroutineScope,
     * one observer throwing cancels the rest and the exception is rethrown.
     */
    private suspend fun notifyObservers(dto: OAuthTokenDTO) = coroutineScope {
        observers.map { observer ->
            async {
                observer.onTokenChanged(dto)
            }
        }.awaitAll()
    }

    private suspend fun notifyIfChanged(newToken: OAuthToken?, oldToken: OAuthToken?) {
        // Observers are told only when a new token exists and toBooleanOrFalse on
        // userHasToAcceptValueCompensation returns false; old and new tokens are not compared.
        if (newToken != null && !newToken.userHasToAcceptValueCompensation.toBooleanOrFalse()) {
            notifyObservers(OAuthTokenDTO(newToken = newToken, oldToken = oldToken))
        }
    }

    /**
     * Carries the snapshots taken before and after the remote call, together with the mapped
     * result, out of the locked section.
     */
    private data class LoadResult(
        val oldToken: OAuthToken?,
        val newToken: OAuthToken?,
        val loginResult: LoginResult
    )
}
