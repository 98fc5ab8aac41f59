/*
 * Models a JSON reply carrying access and refresh token fields, extra session values and error
 * fields; every property has a default, so a reply missing any key can still be built, and only
 * expirationDateTimestamp can change after construction.
 */
package de.bravivan.auth.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OAuthResponse(
    val access_token: String? = null,
    val expires_in: Long? = null,
    val token_type: String? = null,
    val scope: String? = null,
    val refresh_token: String? = null,
    val subscribeKey: String? = null,
    val channel: String? = null,
    val chiffre: String? = null,
    val premium: Boolean? = null,
    val userHasToAcceptValueCompensation: Boolean? = null,
    val error_description: String? = null,
    val questionnaireFinished: Boolean = false,
    val featuredProfileSeen: Boolean = true,
    val error: String? = null,
    var expirationDateTimestamp: Long = 0L,
) : Serializable
