/*
 * Pairs a key with its translated text, each defaulting to an empty string.
 */
package de.bravivan.elementvalues.domain.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileElementTranslation(
    val key: String = "",
    val translation: String = ""
): Serializable
