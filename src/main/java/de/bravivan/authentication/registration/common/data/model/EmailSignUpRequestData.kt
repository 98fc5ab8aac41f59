/*
 * Serializable payload for signing up with an email address and password, in which
 * kotlinx.serialization writes each property under the JSON key named by its SerialName.
 */
package de.bravivan.authentication.registration.common.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Password is the only property that SignUpRequestData does not declare, so code holding the
 * interface type cannot read it. No property has a default value, so nullable ones must still be
 * passed explicitly.
 */
@Serializable
data class EmailSignUpRequestData(
    @SerialName("country")
    override val country: String,
    @SerialName("language")
    override val language: String,
    @SerialName("mysex")
    override val mysex: String,
    @SerialName("essex")
    override val essex: String,
    @SerialName("searchGenders")
    override val searchGenders: List<String>,
    @SerialName("promotionCode")
    override val promotionCode: String?,
    @SerialName("email")
    override val email: String,
    @SerialName("quameTra")
    override val quameTra: String?,
    @SerialName("showGenderInProfile")
    override val showGenderInProfile: Boolean,
    @SerialName("password")
    val password: String,
    @SerialName("userIntent")
    override val userIntent: UserIntentData?,
) : SignUpRequestData
