/*
 * Serializable key and translation pair; either field falls back to an empty string when the input
 * omits it.
 */
package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileElementTranslationDao(
    val key: String = "",
    val translation: String = ""
)
