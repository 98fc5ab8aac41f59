/*
 * Holds a new and an old OAuthResponse side by side, and either one may be null.
 */
package de.bravivan.auth.model

data class OAuthTokenDTO (val newToken: OAuthResponse?, val oldToken: OAuthResponse?)
