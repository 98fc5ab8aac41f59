package de.bravivan.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The body of the OAuth token endpoint, also kept in the preferences between sessions. The wire
 * names are the server's (snake case for the OAuth standard fields). expirationDateTimestamp is
 * not sent by the server: OAuthResponseStore sets it when the response is saved.
 */
@JsonClass(generateAdapter = false)
data class OAuthResponse(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "expires_in") val expiresIn: Long? = null,
    @Json(name = "token_type") val tokenType: String? = null,
    val scope: String? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    val subscribeKey: String? = null,
    val channel: String? = null,
    val chiffre: String? = null,
    val premium: Boolean? = null,
    val userHasToAcceptValueCompensation: Boolean? = null,
    @Json(name = "error_description") val errorDescription: String? = null,
    val questionnaireFinished: Boolean = false,
    val featuredProfileSeen: Boolean = true,
    val error: String? = null,
    var expirationDateTimestamp: Long = 0L,
) : Serializable
