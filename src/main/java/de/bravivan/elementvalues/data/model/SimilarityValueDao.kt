/*
 * Serializable record that pairs an identifier and an optional similarity value key with a
 * translation, which defaults to empty when absent during decoding.
 */
package de.bravivan.elementvalues.data.model

import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey
import kotlinx.serialization.Serializable

@Serializable
data class SimilarityValueDao(
    val identifier: Long,
    val elementKey: SimilarityValueKey?,
    val translation: String = ""
)
