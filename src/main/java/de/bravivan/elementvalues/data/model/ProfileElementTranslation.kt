/*
 * Pairs a translation key with its text; both default to empty strings.
 */
package de.bravivan.elementvalues.data.model

import java.io.Serializable

data class ProfileElementTranslation(
    val key: String = "",
    val translation: String = ""
) : Serializable
