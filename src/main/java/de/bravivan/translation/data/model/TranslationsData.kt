/*
 * Serializable model holding the array of Translation entries returned by the translations
 * request.
 */
package de.bravivan.translation.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TranslationsData(
    val localizables: Array<Translation>,
) {
    // Arrays are compared by content instead of by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TranslationsData

        // Compares element by element, relying on each Translation's own equals.
        if (!localizables.contentEquals(other.localizables)) return false

        return true
    }

    /**
     * contentHashCode keeps hashing consistent with the content-based equals, so equal arrays hash
     * alike.
     */
    override fun hashCode(): Int = localizables.contentHashCode()
}
