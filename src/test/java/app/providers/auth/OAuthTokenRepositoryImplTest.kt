package app.providers.auth

import android.app.Application
import app.auth.CloudFlareAuthHeaderFactory
import app.auth.LoginResultMapper
import app.auth.mapping.OAuthResponseMapper
import app.core.time.SystemTimeProvider
import app.auth.token.OAuthTokenRemoteDataSource
import app.crypto.MacProvider
import app.crypto2.Base64Encoder
import app.crypto2.HmacSigner
import app.network.result.ApiResult
import app.network.settings.ServerSettings
import app.screen.AndroidIdProvider
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.auth.data.remote.OAuthApi
import de.bravivan.messenger.splash.sessionStore
import de.bravivan.network.common.models.ApiError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.SessionStorage

/** The token refresh: one refresh runs at a time, the other callers wait for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OAuthTokenRepositoryImplTest {

    private val appsSigningKey = ServerSettings.signingKey

    @After
    fun tearDown() {
        ServerSettings.signingKey = appsSigningKey
    }

    // The server answers a refresh only when the test lets it.
    private val answer = CompletableDeferred<Unit>()
    private var refreshCalls = 0
    private val api = object : OAuthApi {
        override suspend fun loginWithEmail(timestamp: String, cfAuth: String, email: String, password: String, clientId: String, fd: String, confirmValueCompensation: Boolean?, grantType: String): ApiResult<OAuthResponse, ApiError> = error("not expected")
        override suspend fun loginWithEmailAndVerificationCode(timestamp: String, cfAuth: String, email: String, password: String, verificationCode: String, clientId: String, fd: String, confirmValueCompensation: Boolean?, grantType: String): ApiResult<OAuthResponse, ApiError> = error("not expected")
        override suspend fun loginWithGoogle(timestamp: String, cfAuth: String, googleIdToken: String, clientId: String, fd: String, confirmValueCompensation: Boolean?, grantType: String): ApiResult<OAuthResponse, ApiError> = error("not expected")
        override suspend fun loginWithRefreshToken(timestamp: String, cfAuth: String, refreshToken: String, clientId: String, fd: String, confirmValueCompensation: Boolean?, grantType: String): ApiResult<OAuthResponse, ApiError> {
            refreshCalls++
            answer.await()
            return ApiResult.Success(OAuthResponse(accessToken = "new", refreshToken = "refresh2", expiresIn = 3600))
        }
    }
    private val session = object : SessionStorage {
        override suspend fun loadToken() = "fd"
        override fun clear() = Unit
        override suspend fun refreshToken() = "fd"
    }

    @Test
    fun aWaitingCallerCancelledBeforeItsTurnDoesNotLetASecondRefreshStart() = runBlocking {
        ServerSettings.signingKey = "test-signing-key"
        val context = RuntimeEnvironment.getApplication()
        val store = sessionStore(context)
        store.saveOAuthResponse(OAuthResponse(accessToken = "old", refreshToken = "refresh1", expiresIn = 3600))
        val androidId = AndroidIdProvider(context.contentResolver)
        val repository = OAuthTokenRepositoryImpl(
            store,
            OAuthTokenRemoteDataSource(api, CloudFlareAuthHeaderFactory(SystemTimeProvider(), androidId, HmacSigner(Base64Encoder(), MacProvider())), androidId, session),
            LoginResultMapper(OAuthResponseMapper()),
            OAuthResponseMapper(),
            CoroutineScope(Dispatchers.Unconfined)
        )

        val running = launch(start = CoroutineStart.UNDISPATCHED) { repository.refreshToken() }
        launch(start = CoroutineStart.UNDISPATCHED) { repository.refreshToken() }.cancelAndJoin()
        val next = launch(start = CoroutineStart.UNDISPATCHED) { repository.refreshToken() }

        assertEquals(1, refreshCalls)
        answer.complete(Unit)
        joinAll(running, next)
        assertEquals("new", repository.getToken()?.accessToken)
    }
}
