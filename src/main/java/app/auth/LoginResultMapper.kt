/*
 * Turns the ApiResult of a login call into a LoginResult that always carries the original request.
 * Success goes through OAuthResponseMapper. A failure with a payload goes to mapErrorToResult,
 * which reads the server's errorCode string as a LoginResponseErrorCode and picks the matching
 * result. Transport and payload-less failures become LoginResult.Error built from createApiError.
 * Apart from the injected OAuthResponseMapper the mapper keeps no state.
 */
package app.auth

import android.annotation.SuppressLint
import app.auth.mapping.OAuthResponseMapper
import app.network.result.ApiResult
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResponseErrorCode
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.network.common.models.Notification

class LoginResultMapper(
    private val oAuthResponseToTokenMapper: OAuthResponseMapper,
) {
    @SuppressLint("WrongConstant")
    fun mapResponse(
        request: LoginRequest,
        response: ApiResult<OAuthResponse, ApiError>
    ): LoginResult {
        // Network and unknown failures have no server status, so they get the fixed httpCode
        // values 0 and -1; the other failure branches pass the real statusCode through.
        return when (response) {
            is ApiResult.Success -> LoginResult.Success(
                originalRequest = request,
                oAuthData = oAuthResponseToTokenMapper.map(response.entity)
            )

            is ApiResult.Failure.ErrorWithPayload -> mapErrorToResult(
                request,
                response.statusCode,
                response.errorEntity
            )

            is ApiResult.Failure.NetworkError -> LoginResult.Error(
                originalRequest = request,
                httpCode = 0,
                error = createApiError(response.throwable.message, "NETWORK_ERROR"),
            )

            is ApiResult.Failure.UnknownError -> LoginResult.Error(
                originalRequest = request,
                httpCode = -1,
                error = createApiError(response.throwable.message, "UNKNOWN_ERROR"),
            )

            is ApiResult.Failure.NoPayloadError -> LoginResult.Error(
                originalRequest = request,
                httpCode = response.statusCode,
                error = createApiError(response.statusCode.toString(), "NO_PAYLOAD_ERROR"),
            )

            is ApiResult.Failure.ErrorWithoutPayload -> LoginResult.Error(
                originalRequest = request,
                httpCode = response.statusCode,
                error = createApiError(response.statusCode.toString(), "API_ERROR_WITHOUT_PAYLOAD"),
            )
        }
    }

    private fun mapErrorToResult(
        request: LoginRequest,
        statusCode: Int,
        apiError: ApiError
    ): LoginResult =
        when (parseErrorCode(apiError.errorCode)) {
            // Pending passes on the server's verificationCodeLength and debug message along with
            // the raw errorCode string.
            LoginResponseErrorCode.PENDING -> LoginResult.Pending(
                originalRequest = request,
                verificationCodeLength = apiError.verificationCodeLength,
                errorCode = apiError.errorCode,
                debugMessage = apiError.debugMessage
            )

            // Block length is end minus start timestamp; for example, start 1_000 and end 61_000
            // give 60_000.
            LoginResponseErrorCode.BLOCKED -> LoginResult.Blocked(
                originalRequest = request,
                blockedTimeMillis = (apiError.blockedEndTimestamp - apiError.blockedStartTimestamp),
                errorCode = apiError.errorCode,
            )

            LoginResponseErrorCode.BLOCKED_BY_GOOGLE -> LoginResult.GoogleSydeVel(
                originalRequest = request,
                message = apiError.message,
                debugMessage = apiError.debugMessage,
                delay = apiError.delayMillis
            )

            LoginResponseErrorCode.DENIED_SENSITIVE_DATA_USAGE -> LoginResult.SensitiveDataConsentDenied(
                originalRequest = request,
                message = apiError.message
            )

            LoginResponseErrorCode.UNCONFIRMED_VALUE_COMPENSATION -> LoginResult.ValueCompensationMustBeConfirmed(
                originalRequest = request
            )

            // Every code that parseErrorCode could not match lands here, keeping the full ApiError
            // and the raw errorCode string.
            LoginResponseErrorCode.UNKNOWN -> LoginResult.Error(
                originalRequest = request,
                httpCode = statusCode,
                error = apiError,
                errorCode = apiError.errorCode
            )
        }

    /**
     * valueOf needs an exact, case-sensitive match of the enum constant name; an input such as
     * lowercase "pending" throws IllegalArgumentException and maps to UNKNOWN.
     */
    private fun parseErrorCode(errorCode: String): LoginResponseErrorCode =
        try {
            LoginResponseErrorCode.valueOf(errorCode)
        } catch (e: IllegalArgumentException) {
            LoginResponseErrorCode.UNKNOWN
        }

    /**
     * Builds an ApiError holding one Notification from the two strings; a null message becomes an
     * empty string, and pointer, status, timestamp and delay are set to empty or zero.
     */
    private fun createApiError(message: String?, errorCode: String?): ApiError {
        val apiErrorMessage = message ?: ""
        val notification = Notification(
            errorCode = apiErrorMessage,
            debugMessage = errorCode,
            pointer = "",
            status = 0,
            timestamp = 0,
            delayMillis = 0,
        )
        return ApiError(notifications = notification)
    }
}
