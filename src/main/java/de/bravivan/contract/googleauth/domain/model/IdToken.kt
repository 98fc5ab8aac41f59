package de.bravivan.contract.googleauth.domain.model

/**
 * Wraps the ID token returned by the authentication provider.
 */
@JvmInline
value class IdToken(val value: String)
