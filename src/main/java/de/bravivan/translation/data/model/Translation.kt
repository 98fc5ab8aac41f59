package de.bravivan.translation.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * One translated text of the server: the translation key and the text in the user's language.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class Translation(
    val key: String,
    val value: String,
)
