package de.bravivan.messenger.registration.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for email sign-up; password is its own field, not part of SignUpRequestData.
 * promotionCode and quameTra may be null, every other field except userIntent is required.
 */
@JsonClass(generateAdapter = true)
data class EmailSignUpRequestData(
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
    override val promotionCode: String?,
    @Json(name = "email")
    override val email: String,
    @Json(name = "quameTra")
    override val quameTra: String?,
    @Json(name = "showGenderInProfile")
    override val showGenderInProfile: Boolean,
    @Json(name = "password")
    val password: String,
    @Json(name = "userIntent")
    override val userIntent: UserIntentData?
) : SignUpRequestData
