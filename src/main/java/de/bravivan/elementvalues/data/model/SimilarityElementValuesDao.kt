/*
 * Serializable record of one similarity element: an identifier, a nullable key, a topic, its
 * values, and minimum and maximum value counts stored without any checks here.
 */
package de.bravivan.elementvalues.data.model

import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import kotlinx.serialization.Serializable

@Serializable
data class SimilarityElementValuesDao(
    val identifier: Long,
    val elementKey: SimilarityElementKey?,
    val topic: String,
    val minNumberOfValues: Int,
    val maxNumberOfValues: Int,
    val values: List<SimilarityValueDao>,
)
