/*
 * Lists the outcome codes a login attempt can be classified into.
 */
package de.bravivan.auth.domain.model

enum class LoginResponseErrorCode {
    PENDING,
    BLOCKED,
    BLOCKED_BY_GOOGLE,
    UNCONFIRMED_VALUE_COMPENSATION,
    DENIED_SENSITIVE_DATA_USAGE,
    UNKNOWN
}
