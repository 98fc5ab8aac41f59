/*
 * Pairs a new and an old token; either may be null.
 */
package de.bravivan.contract.auth.domain.model

data class OAuthTokenDTO(
    val newToken: OAuthToken?,
    val oldToken: OAuthToken?
)
