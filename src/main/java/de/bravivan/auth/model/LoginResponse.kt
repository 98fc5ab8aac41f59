/*
 * Models the possible outcomes of a login attempt as a closed set of cases, each keeping the
 * request that produced it, so callers can branch with an exhaustive when and still reach that
 * request.
 */
package de.bravivan.auth.model

import de.bravivan.network.common.models.ApiError

/**
 * Each subclass overrides originalRequest as its own constructor property, so the request takes
 * part in that data class's equals, hashCode and copy.
 */
sealed class LoginResponse(open val originalRequest: LoginRequest) {
    data class Success(
        override val originalRequest: LoginRequest,
        val oAuthResponse: OAuthResponse,
    ) : LoginResponse(originalRequest)

    data class Pending(
        override val originalRequest: LoginRequest,
        val verificationCodeLength: Int,
        val errorCode: String,
        val debugMessage: String = ""
    ) : LoginResponse(originalRequest)

    data class ValueCompensationMustBeConfirmed(
        override val originalRequest: LoginRequest
    ) : LoginResponse(originalRequest)

    data class GoogleSydeVel(
        override val originalRequest: LoginRequest,
        val message: String = "",
        val debugMessage: String = "",
        val delay: Int,
    ) : LoginResponse(originalRequest) {
        /**
         * This fixed code is declared in the body rather than the constructor, so it is left out
         * of the generated equals, hashCode, toString and copy.
         */
        val errorCode = "BLOCKED_BY_GOOGLE"
    }

    data class SensitiveDataConsentDenied(
        override val originalRequest: LoginRequest,
        val message: String = "",
    ) : LoginResponse(originalRequest)

    data class Blocked(
        override val originalRequest: LoginRequest,
        val blockedTimeMillis: Long,
        val errorCode: String,
    ) : LoginResponse(originalRequest)

    data class Error(
        override val originalRequest: LoginRequest,
        val httpCode: Int,
        val error: ApiError,
        val errorCode: String = "",
    ) : LoginResponse(originalRequest)
}
