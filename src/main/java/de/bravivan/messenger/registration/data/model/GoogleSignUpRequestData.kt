/*
 * Request body for Google sign-up, shaped like the email variant but sending a Google ID token
 * under the JSON key "token" instead of a password.
 */
package de.bravivan.messenger.registration.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the email request, promotionCode here is non-null, so only quameTra and userIntent may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class GoogleSignUpRequestData(
    @Json(name = "country")
    override val country: String,
    @Json(name = "language")
    override val language: String,
    @Json(name = "mysex")
    override val mysex: String,
    @Json(name = "essex")
    override val essex: String,
    @Json(name = "searchGenders")
    override val searchGenders: List<String>,
    @Json(name = "promotionCode")
    override val promotionCode: String,
    @Json(name = "email")
    override val email: String,
    @Json(name = "quameTra")
    override val quameTra: String?,
    @Json(name = "showGenderInProfile")
    override val showGenderInProfile: Boolean,
    @Json(name = "token")
    val googleIdToken: String,
    @Json(name = "userIntent")
    override val userIntent: UserIntentData?
) : SignUpRequestData
