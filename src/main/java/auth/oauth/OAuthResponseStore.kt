/*
 * Persists one OAuth response as JSON under a single fixed preference key, stamping an expiration
 * value on it before each save. Reads and writes are synchronized on the store instance, so a save
 * and a load never interleave.
 */
package auth.oauth

import app.cache.JsonPreferenceCache
import app.time2.TimeSource
import app.util.coalesce
import de.bravivan.auth.data.model.OAuthResponse

private const val OAUTH_AUTHENTICATOR_KEY = "de.apploft.oauth.OAuthAuthenticator"

class OAuthResponseStore(
    private val sharedPrefsHelper: JsonPreferenceCache,
    private val timeProvider: TimeSource
) {
    private fun applyExpiration(oAuthResponse: OAuthResponse?): OAuthResponse? {
        // The timestamp is written into the passed object itself, so the caller's instance carries
        // it too; null passes straight through to put.
        oAuthResponse?.let { it.expirationDateTimestamp = calculateExpirationTimestamp(it) }
        return oAuthResponse
    }

    private fun calculateExpirationTimestamp(oAuthResponse: OAuthResponse?): Long {
        if (oAuthResponse != null) {
            val expiresIn = coalesce(oAuthResponse.expiresIn, 0L)
            val currentNanoTime = timeProvider.getNanoTime()
            // This adds expiresIn directly to the clock's nano time, with no unit conversion; for
            // example, expiresIn 3600 and nano time 1_000_000 give 1_003_600.
            return (currentNanoTime + expiresIn)
        } else {
            return 0L
        }
    }

    @Synchronized
    fun getOAuthResponse(): OAuthResponse? {
        return sharedPrefsHelper.get(OAUTH_AUTHENTICATOR_KEY, OAuthResponse::class.java)
    }

    @Synchronized
    fun saveOAuthResponse(oAuthResponse: OAuthResponse?) {
        sharedPrefsHelper.put(OAUTH_AUTHENTICATOR_KEY, applyExpiration(oAuthResponse))
    }
}
