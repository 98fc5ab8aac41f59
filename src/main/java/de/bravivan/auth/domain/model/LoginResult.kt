/*
 * Models each outcome of a login attempt as a closed set of variants, each keeping the
 * LoginRequest it answers, so callers can branch exhaustively with when and act on the same
 * request.
 */
package de.bravivan.auth.domain.model

import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.network.common.models.ApiError

/**
 * Each variant overrides originalRequest in its primary constructor, so the request takes part in
 * that variant's equals, hashCode and copy.
 */
sealed class LoginResult(open val originalRequest: LoginRequest) {
    data class Success(override val originalRequest: LoginRequest, val oAuthData: OAuthToken) : LoginResult(originalRequest)

    data class Pending(
        override val originalRequest: LoginRequest,
        val verificationCodeLength: Int,
        val errorCode: String,
        val debugMessage: String = ""
    ) : LoginResult(originalRequest)

    data class GoogleSydeVel(
        override val originalRequest: LoginRequest,
        val message: String = "",
        val debugMessage: String = "",
        val delay: Int
    ) : LoginResult(originalRequest) {
        // Fixed code, not part of equals/hashCode/copy
        val errorCode: String = "BLOCKED_BY_GOOGLE"
    }

    /**
     * Blocked holds its block time in milliseconds as a Long, unlike the Int delay on
     * GoogleSydeVel.
     */
    data class Blocked(
        override val originalRequest: LoginRequest,
        val blockedTimeMillis: Long,
        val errorCode: String
    ) : LoginResult(originalRequest)

    data class ValueCompensationMustBeConfirmed(override val originalRequest: LoginRequest) : LoginResult(originalRequest)

    data class SensitiveDataConsentDenied(override val originalRequest: LoginRequest, val message: String = "") : LoginResult(originalRequest)

    data class Error(override val originalRequest: LoginRequest, val httpCode: Int, val error: ApiError, val errorCode: String = "") : LoginResult(originalRequest)
}
