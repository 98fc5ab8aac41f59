/*
 * Sends one of four kinds of login request to the OAuth API and returns the API's ApiResult
 * unchanged. loadToken first builds a header from the request, then picks the API call by the
 * request's subtype. Each branch reads the Android id, calls refreshToken() on the session
 * storage, and passes both along with the header's timestamp, its encrypted value and the
 * request's hasAcceptedValueCompensation flag. Nothing here inspects, retries or caches the
 * result, so errors reach the caller exactly as the API reports them.
 */
package app.auth.token

import app.auth.CloudFlareAuthHeaderFactory
import app.network.result.ApiResult
import app.screen.AndroidIdProvider
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.auth.data.remote.OAuthApi
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.network.common.models.ApiError
import session.SessionStorage

class OAuthTokenRemoteDataSource(
    private val oAuthApi: OAuthApi,
    private val cloudFlareAuthHeaderFactory: CloudFlareAuthHeaderFactory,
    private val deviceIdProvider: AndroidIdProvider,
    private val fraudDetectionManager: SessionStorage
) {
    suspend fun loadToken(request: LoginRequest): ApiResult<OAuthResponse, ApiError> {
        // The header is built once from the whole request before branching, so every login kind
        // sends a timestamp and encrypted value taken from a single factory call.
        val header = cloudFlareAuthHeaderFactory.createLoginHeader(request)
        // The when is returned as an expression with no else branch, so LoginRequest must be a
        // sealed type; adding a subtype will not compile until a branch is added here.
        return when (request) {
            is LoginRequest.WithEmailAndPassword -> {
                // The device id and refreshToken() are read inside every branch, so each loadToken
                // call invokes refreshToken() once, after getAndroidId().
                val deviceId = deviceIdProvider.getAndroidId()
                val fraudPreventionToken = fraudDetectionManager.refreshToken()
                oAuthApi.loginWithEmail(
                    timestamp = header.timestamp,
                    cfAuth = header.encryptedHeader,
                    email = request.email,
                    password = request.password,
                    clientId = deviceId,
                    fd = fraudPreventionToken,
                    confirmValueCompensation = request.hasAcceptedValueCompensation
                )
            }
            is LoginRequest.WithRefreshToken -> {
                val deviceId = deviceIdProvider.getAndroidId()
                val fraudPreventionToken = fraudDetectionManager.refreshToken()
                // This branch sends no email or password, only request.refreshToken.
                oAuthApi.loginWithRefreshToken(
                    timestamp = header.timestamp,
                    cfAuth = header.encryptedHeader,
                    refreshToken = request.refreshToken,
                    clientId = deviceId,
                    fd = fraudPreventionToken,
                    confirmValueCompensation = request.hasAcceptedValueCompensation
                )
            }
            is LoginRequest.WithVerificationCode -> {
                val deviceId = deviceIdProvider.getAndroidId()
                val fraudPreventionToken = fraudDetectionManager.refreshToken()
                // This branch sends the same fields as the email branch, plus verificationCode.
                oAuthApi.loginWithEmailAndVerificationCode(
                    timestamp = header.timestamp,
                    cfAuth = header.encryptedHeader,
                    email = request.email,
                    password = request.password,
                    verificationCode = request.verificationCode,
                    clientId = deviceId,
                    fd = fraudPreventionToken,
                    confirmValueCompensation = request.hasAcceptedValueCompensation
                )
            }
            is LoginRequest.WithGoogleIdToken -> {
                val deviceId = deviceIdProvider.getAndroidId()
                val fraudPreventionToken = fraudDetectionManager.refreshToken()
                // This branch sends the Google id token in place of email and password.
                oAuthApi.loginWithGoogle(
                    timestamp = header.timestamp,
                    cfAuth = header.encryptedHeader,
                    googleIdToken = request.googleIdToken,
                    clientId = deviceId,
                    fd = fraudPreventionToken,
                    confirmValueCompensation = request.hasAcceptedValueCompensation
                )
            }
        }
    }
}
