/*
 * Holds one similarity value with its translation; getElementKey substitutes
 * SimilarityValueKey.UNKNOWN for a null key.
 */
package de.bravivan.messenger.app.profile.data.model

import de.bravivan.messenger.similarities.model.SimilarityValueKey

data class SimilarityValueResponse(val identifier: Long, private val elementKey: SimilarityValueKey?, val translation: String = "") {
    fun getElementKey() = elementKey ?: SimilarityValueKey.UNKNOWN
}
