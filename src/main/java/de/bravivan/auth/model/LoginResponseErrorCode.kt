package de.bravivan.auth.model

// error codes a login response can carry

enum class LoginResponseErrorCode {
    /**
     * These names match the errorCode strings, such as BLOCKED_BY_GOOGLE.
     */
    PENDING,
    BLOCKED,
    BLOCKED_BY_GOOGLE,
    UNCONFIRMED_VALUE_COMPENSATION,
    DENIED_SENSITIVE_DATA_USAGE,
    UNKNOWN,
}
