/*
 * Serializable key and translation pair shaped like ProfileElementTranslationDao; missing fields
 * default to empty strings.
 */
package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileElementTranslationResponse(
    val key: String = "",
    val translation: String = ""
)
