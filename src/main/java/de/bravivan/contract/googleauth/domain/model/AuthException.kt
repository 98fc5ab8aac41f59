package de.bravivan.contract.googleauth.domain.model

/**
 * Exceptions raised by the authentication flow.
 */
sealed class AuthException(message: String) : Throwable(message) {
    /**
     * Each subclass forwards its message to Throwable, so callers can match on the sealed type and
     * still log text.
     */
    class NoProviderDependenciesExistException(s: String) : AuthException(s)

    /**
     * The requested credential type is not supported by the credential manager implementation.
     */
    class CredentialTypeNotSupportedException(type: String) : AuthException(String.format(CREDENTIAL_TYPE_NOT_SUPPORTED_EXCEPTION_MSG_TEMPLATE, type))

    /**
     * The requested custom credential type is not supported by the credential manager implementation.
     */
    class CustomCredentialTypeNotSupportedException(type: String) : AuthException(String.format(CUSTOM_CREDENTIAL_TYPE_NOT_SUPPORTED_EXCEPTION_MSG_TEMPLATE, type))

    /**
     * Kept apart from UnknownException so a user abort can be told from a real failure.
     */
    class UserInterruptedAuthenticationException(s: String) : AuthException(s)

    /**
     * Failure while parsing the id token.
     */
    class IdTokenParsingException(s: String) : AuthException(s)

    /**
     * Catch-all for failures that fit none of the other subclasses.
     */
    class UnknownException(s: String) : AuthException(s)
}

/**
 * The type name fills the single %s; e.g. "X" gives "Credential type X is not supported...".
 */
private const val CREDENTIAL_TYPE_NOT_SUPPORTED_EXCEPTION_MSG_TEMPLATE =
    "Credential type %s is not supported by the current implementation of credential manager"
/**
 * Same shape as the template above but prefixed CUSTOM to mark custom credential types.
 */
private const val CUSTOM_CREDENTIAL_TYPE_NOT_SUPPORTED_EXCEPTION_MSG_TEMPLATE =
    "CUSTOM Credential type %s is not supported by the current implementation of credential manager"
