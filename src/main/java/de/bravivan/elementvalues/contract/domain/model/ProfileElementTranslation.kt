/*
 * Pairs a key with a translation string; both default to empty.
 */
package de.bravivan.elementvalues.contract.domain.model

import java.io.Serializable

data class ProfileElementTranslation(
    val key: String = "",
    val translation: String = "",
) : Serializable
