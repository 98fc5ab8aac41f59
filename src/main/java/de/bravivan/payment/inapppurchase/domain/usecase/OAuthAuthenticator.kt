/*
 * Single-method interface requesting re-authentication of an existing token, returning a Boolean.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

fun interface OAuthAuthenticator {
    fun performReAuthenticationRequestForExistingToken(): Boolean
}
