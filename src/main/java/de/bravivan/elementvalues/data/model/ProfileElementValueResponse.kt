/*
 * Decoded from JSON by Moshi's generated adapter or kotlinx.serialization; defaults fill absent
 * optional fields.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only kotlinx.serialization reads the key values into translations, because Moshi ignores
 * SerialName.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ProfileElementValueResponse(
    val identifier: String,
    val topic: String = "",
    @SerialName("values")
    val translations: List<ProfileElementTranslationResponse>?,
    val type: String,
    val writable: Boolean = true,
    val maxChars: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0
)
