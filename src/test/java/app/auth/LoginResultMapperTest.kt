package app.auth

import app.auth.mapping.OAuthResponseMapper
import app.network.result.ApiResult
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.network.common.models.Notification
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

/** How every answer of the login endpoint becomes the LoginResult that the login flows act on. */
class LoginResultMapperTest {

    /**
     * The mapper is built over the real OAuthResponseMapper, so the token fields below are checked
     * as the app maps them.
     */
    private val mapper = LoginResultMapper(OAuthResponseMapper())
    private val request = LoginRequest.WithRefreshToken(refreshToken = "refresh")

    /**
     * Every server error here carries status 403, so only the Notification inside decides which
     * result comes out.
     */
    private fun serverError(notification: Notification) =
        ApiResult.Failure.ErrorWithPayload(ApiError(notifications = notification), statusCode = 403)

    @Test
    fun aTokenResponseIsASuccessWithTheMappedToken() {
        val result = mapper.mapResponse(
            request,
            ApiResult.Success(OAuthResponse(accessToken = "access", refreshToken = "refresh", chiffre = "c1", questionnaireFinished = true))
        ) as LoginResult.Success

        assertEquals(request, result.originalRequest)
        assertEquals("access", result.oAuthData.accessToken)
        assertEquals("c1", result.oAuthData.chiffre)
    }

    @Test
    fun theServersErrorCodeDecidesTheResult() {
        assertEquals(
            LoginResult.Pending(request, verificationCodeLength = 6, errorCode = "PENDING", debugMessage = "sent"),
            mapper.mapResponse(request, serverError(Notification(errorCode = "PENDING", debugMessage = "sent", verificationCodeLength = 6)))
        )
        // The blocked time is end minus start: 6_000_000_000 - 1_000_000_000 = 5_000_000_000.
        assertEquals(
            LoginResult.Blocked(request, blockedTimeMillis = 5_000_000_000, errorCode = "BLOCKED"),
            mapper.mapResponse(request, serverError(Notification(errorCode = "BLOCKED", blockedStartTimestamp = 1_000_000_000, blockedEndTimestamp = 6_000_000_000)))
        )
        // Fields the notification leaves out come back as an empty debug message and a delay of 0.
        assertEquals(
            LoginResult.GoogleSydeVel(request, message = "m", debugMessage = "", delay = 0),
            mapper.mapResponse(request, serverError(Notification(errorCode = "BLOCKED_BY_GOOGLE", message = "m")))
        )
        assertEquals(
            LoginResult.SensitiveDataConsentDenied(request, message = "denied"),
            mapper.mapResponse(request, serverError(Notification(errorCode = "DENIED_SENSITIVE_DATA_USAGE", message = "denied")))
        )
        assertEquals(
            LoginResult.ValueCompensationMustBeConfirmed(request),
            mapper.mapResponse(request, serverError(Notification(errorCode = "UNCONFIRMED_VALUE_COMPENSATION")))
        )

        // Codes are matched exactly: anything else is a plain error that keeps the HTTP status and code.
        val unknown = ApiError(notifications = Notification(errorCode = "pending"))
        assertEquals(
            LoginResult.Error(request, httpCode = 403, error = unknown, errorCode = "pending"),
            mapper.mapResponse(request, ApiResult.Failure.ErrorWithPayload(unknown, statusCode = 403))
        )
    }

    @Test
    fun failuresWithoutAServerAnswerBecomeErrorsWithTheirOwnCodes() {
        // Without a server answer, each failure kind gets its own status and code. A network error
        // keeps 0 and the exception's message. An unknown error keeps -1 and an empty code. A bare
        // status keeps that status, also as its code text.
        val network = mapper.mapResponse(request, ApiResult.Failure.NetworkError(IOException("offline"))) as LoginResult.Error
        val unknown = mapper.mapResponse(request, ApiResult.Failure.UnknownError(IllegalStateException())) as LoginResult.Error
        val noPayload = mapper.mapResponse(request, ApiResult.Failure.ErrorWithoutPayload(502)) as LoginResult.Error

        assertEquals(listOf(0, -1, 502), listOf(network.httpCode, unknown.httpCode, noPayload.httpCode))
        assertEquals(listOf("offline", "", "502"), listOf(network.error.errorCode, unknown.error.errorCode, noPayload.error.errorCode))
        assertEquals(
            listOf("NETWORK_ERROR", "UNKNOWN_ERROR", "API_ERROR_WITHOUT_PAYLOAD"),
            listOf(network.error.debugMessage, unknown.error.debugMessage, noPayload.error.debugMessage)
        )
    }
}
