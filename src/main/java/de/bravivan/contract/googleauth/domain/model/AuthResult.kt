package de.bravivan.contract.googleauth.domain.model

/**
 * This class represents the result of an authentication request.
 */
sealed class AuthResult {

    /**
     * Success result of the authentication request. [token] is never null.
     */
    data class Success(val token: IdToken) : AuthResult()

    /**
     * Error result of the authentication request.
     */
    data class Error(val error: Throwable? = null) : AuthResult()

    /**
     * Result representing that the authentication flow was canceled.
     */
    data object Canceled : AuthResult()
}
