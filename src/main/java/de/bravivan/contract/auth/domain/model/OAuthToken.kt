/*
 * Immutable token record: access and refresh tokens, account flags, chiffre, channel, subscribe
 * key and error text, with expiry given as both seconds and timestamp.
 */
package de.bravivan.contract.auth.domain.model

data class OAuthToken(
    val accessToken: String,
    val refreshToken: String,
    val userHasToAcceptValueCompensation: Boolean,
    val questionnaireFinished: Boolean,
    val featuredProfileSeen: Boolean,
    val isPremium: Boolean,
    val chiffre: String,
    val channel: String,
    val subscribeKey: String,
    val error: String,
    val expiresInSeconds: Long,
    val expirationDateTimestamp: Long
)
