/*
 * Holds the request body for a Google sign-up. It carries the shared SignUpRequestData fields plus
 * the Google ID token, and can be serialized by both kotlinx.serialization and Moshi.
 */
package de.bravivan.authentication.registration.common.data.model

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * googleIdToken goes out under the wire name "token" in both serializers. promotionCode is
 * non-null here, although the interface allows null.
 */
@Serializable
data class GoogleSignUpRequestData(
    override val country: String,
    override val language: String,
    override val mysex: String,
    override val essex: String,
    override val searchGenders: List<String>,
    override val promotionCode: String,
    override val email: String,
    override val quameTra: String?,
    override val showGenderInProfile: Boolean,
    @SerialName("token")
    @Json(name = "token")
    val googleIdToken: String,
    override val userIntent: UserIntentData?,
) : SignUpRequestData
