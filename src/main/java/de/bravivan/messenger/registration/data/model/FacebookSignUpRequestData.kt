package de.bravivan.messenger.registration.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds its adapter from these annotations; quameTra is the only field that may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class FacebookSignUpRequestData(
    @Json(name = "country") override val country: String,
    @Json(name = "language") override val language: String,
    @Json(name = "mysex") override val mysex: String,
    @Json(name = "essex") override val essex: String,
    @Json(name = "searchGenders") override val searchGenders: List<String>,
    @Json(name = "promotionCode") override val promotionCode: String,
    @Json(name = "email") override val email: String,
    @Json(name = "quameTra") override val quameTra: String?,
    @Json(name = "showGenderInProfile") override val showGenderInProfile: Boolean,
    @Json(name = "facebookAccessToken") val facebookAccessToken: String
) : SignUpRequestData
